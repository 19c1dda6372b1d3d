/*
 * Callback type that receives a finished task's list of results.
 */
package hyderabad.ifo.gsg.updated.version.extras;

import java.util.ArrayList;

public interface AsynProgreessListener {

    public void onTaskComplete(ArrayList<StringsDetails> result);
}
