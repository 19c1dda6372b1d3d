/*
 * Collects a name, contact number, email and feedback text, checks them when Send is tapped, and
 * hands a prefilled message to an email app. The click handler runs validation first. Validation
 * shows a warning dialog for the first problem found and returns false, which stops the send.
 * Validation and the click handler both read the inputs into the same shared string fields.
 */
package hyderabad.ifo.gsg.updated.version.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import hyderabad.info.gsg.updated.version.paidapp.activity.R;

public class FeedbackFragment extends Fragment {

	
	Button buttonSend;
	EditText name,number,email,feedback;
	String NAME,NUMBER,EMAIL,FEEDBACK;

	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
		 
		 View rootView = inflater.inflate(R.layout.feedback_layout, container, false);
	     buttonSend = (Button) rootView.findViewById(R.id.send);
	     name = (EditText) rootView.findViewById(R.id.editTextname);
	     number = (EditText) rootView.findViewById(R.id.editTextnumber);
	     email= (EditText) rootView.findViewById(R.id.editTextemail);
	     feedback = (EditText) rootView.findViewById(R.id.editTextfeedback);
	    
	    
		 buttonSend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  // Validation has already shown any warning, so the early return needs no message
				  // of its own.
				  if (!valdateInputsTexts()) {
					  return;
				  }
				  // The fields are read at click time, once the checks pass. Only the email is trimmed.
				  NAME= name.getText().toString();
				  NUMBER = number.getText().toString();
				  EMAIL = email.getText().toString().trim();
				  FEEDBACK = feedback.getText().toString();
				  
				  Intent email = new Intent(Intent.ACTION_SEND);
				  email.putExtra(Intent.EXTRA_EMAIL, new String[]{ "feedback@mail.example"});                        
				  email.putExtra(Intent.EXTRA_SUBJECT, "Hyderabad Info App Feedback");
				  email.putExtra(Intent.EXTRA_TEXT, "Name : "+NAME+"\nContact No : "+NUMBER+"\nEmail : "+EMAIL+"\n"+"Feedback : " +FEEDBACK);
				  //need this to prompts email client only
				  email.setType("message/rfc822");

				  // A chooser lets the user pick among apps that accept this message type, and the
				  // text is its title.
				  startActivity(Intent.createChooser(email, "Choose an Email client :"));
				
			}
		});
	    
		return rootView;
	 
	 }
	
/**
 * Shows a warning dialog on the screen.
 * @param message  the text to display.
 */

	private void showAlertDailog(String message) {

		// The OK button only cancels the dialog, and nothing else waits on its dismissal.
		final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
    	alertDialog.setTitle("WARNING");
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			alertDialog.cancel();
		   }});
			alertDialog.show();
	}
	

	
	/**
	 * Checks name, number, feedback and email in that order and reports only the first failure. It
	 * returns false in that case and true otherwise.
	 */
	private boolean valdateInputsTexts(){
	
		boolean validationStatus=true;
		
		NAME = name.getText().toString();
		NUMBER = number.getText().toString();
		EMAIL =  email.getText().toString().trim();
		FEEDBACK = feedback.getText().toString();
		String emailPattern ="[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"+ "\\@"+ "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"+ "(" + "\\."+ "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"+ ")+";
		
		if(!NAME.isEmpty() && NAME != " ") {
				if (!NUMBER.isEmpty() && NUMBER != " ") {
					if(!FEEDBACK.isEmpty() && FEEDBACK != " " ) {
						// On a bad email the field is cleared and its hint turned red, so the user
						// sees which input to redo.
						if(!EMAIL.matches(emailPattern) ) {
						    if(! EMAIL.matches(emailPattern)){
						    	validationStatus = false;
						    }
						  
						    email.setText("");
		                    email.setHintTextColor(Color.RED);
							showAlertDailog("Please enter valid email adress.");
						}
					} else {
						validationStatus = false;  
						showAlertDailog("Feedback cannot be blank.");
					}
					
	   } else {
		    validationStatus = false;  
			showAlertDailog("Number cannot be blank.");
		}
		
       } else {
		validationStatus = false;
		showAlertDailog("Name cannot be blank.");
	}
		return validationStatus;
	 
}
}
