CREATE TABLE hospital (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE education (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE hotel (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE shopping (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE theatre (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE bus (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
CREATE TABLE tourism (id INTEGER, area TEXT, name TEXT, phone TEXT, address TEXT, website TEXT, map TEXT, image TEXT, time TEXT, afee TEXT, cfee TEXT, close TEXT);
INSERT INTO hospital (id, area, name, phone, address, website, map, image) VALUES
(1, 'Abids', 'Abids City Hospital', '040-2320-0101', 'Bogulkunta Road, Abids', 'http://abidscityhospital.example', '17.3924,78.4747', ''),
(2, 'Abids', 'Sri Sai Nursing Home', 'null', 'Chapel Road, Abids', '', '17.3915,78.4760', ''),
(3, 'Ameerpet', 'Ameerpet Multispeciality Hospital', '040-2373-0102', 'Satyam Theatre Road, Ameerpet', 'http://ameerpethospital.example', '17.4375,78.4482', ''),
(4, 'Banjara Hills', 'Banjara Care Hospital', '040-2335-0103', 'Road No. 1, Banjara Hills', 'http://banjaracare.example', '17.4156,78.4347', ''),
(5, 'Gachibowli', 'Gachibowli General Hospital', '040-2300-0104', 'Old Mumbai Highway, Gachibowli', '', '', ''),
(6, 'Secunderabad', 'Secunderabad Railway Hospital', '040-2780-0105', 'Lallaguda, Secunderabad', '', '17.4399,78.4983', '');
INSERT INTO education (id, area, name, phone, address, website, map, image) VALUES
(1, 'Abids', 'Abids Degree College', '040-2320-0201', 'Nampally Station Road, Abids', 'http://abidsdegreecollege.example', '17.3930,78.4730', ''),
(2, 'Ameerpet', 'Ameerpet Institute of Technology', 'null', 'SR Nagar Main Road, Ameerpet', 'http://ameerpettech.example', '17.4380,78.4470', ''),
(3, 'Begumpet', 'Begumpet Women''s College', '040-2776-0203', 'Prakash Nagar, Begumpet', '', '17.4447,78.4664', ''),
(4, 'Kukatpally', 'Kukatpally Engineering College', '040-2305-0204', 'JNTU Road, Kukatpally', 'http://kukatpallyengg.example', '17.4933,78.3914', ''),
(5, 'Madhapur', 'Madhapur School of Business', '040-4003-0205', 'Hi Tech City Road, Madhapur', '', '', '');
INSERT INTO hotel (id, area, name, phone, address, website, map, image) VALUES
(1, 'Abids', 'Hotel Abids Residency', '040-2320-0301', 'Abids Circle, Abids', 'http://abidsresidency.example', '17.3920,78.4750', ''),
(2, 'Banjara Hills', 'Banjara Grand Hotel', '040-2335-0302', 'Road No. 3, Banjara Hills', 'http://banjaragrand.example', '17.4126,78.4410', ''),
(3, 'Banjara Hills', 'Lakeview Inn', 'null', 'Road No. 2, Banjara Hills', '', '17.4180,78.4480', ''),
(4, 'Begumpet', 'Begumpet Comforts', '040-2776-0304', 'Greenlands, Begumpet', '', '', ''),
(5, 'Secunderabad', 'Station Stay Secunderabad', '040-2780-0305', 'Station Road, Secunderabad', 'http://stationstay.example', '17.4337,78.5016', '');
INSERT INTO shopping (id, area, name, phone, address, website, map, image) VALUES
(1, 'Ameerpet', 'Ameerpet Shopping Centre', '040-2373-0401', 'Main Road, Ameerpet', '', '17.4370,78.4490', ''),
(2, 'Banjara Hills', 'Banjara Mall', '040-2335-0402', 'Road No. 1, Banjara Hills', 'http://banjaramall.example', '17.4160,78.4370', ''),
(3, 'Kukatpally', 'Kukatpally City Mall', 'null', 'KPHB Road, Kukatpally', 'http://kukatpallymall.example', '17.4849,78.4138', ''),
(4, 'Dilsukhnagar', 'Dilsukhnagar Market Square', '040-2404-0404', 'Main Road, Dilsukhnagar', '', '', '');
INSERT INTO theatre (id, area, name, phone, address, website, map, image) VALUES
(1, 'Abids', 'Abids Picture Palace', '040-2320-0501', 'Tilak Road, Abids', '', '17.3900,78.4770', ''),
(2, 'Ameerpet', 'Ameerpet Cinemas', 'null', 'Satyam Theatre Road, Ameerpet', '', '17.4365,78.4475', ''),
(3, 'Dilsukhnagar', 'Dilsukhnagar Screens', '040-2404-0503', 'Kothapet Road, Dilsukhnagar', '', '', ''),
(4, 'Kukatpally', 'Kukatpally Multiplex', '040-2305-0504', 'Forum Road, Kukatpally', '', '17.4850,78.4100', '');
INSERT INTO bus (id, area, name, phone, address, website, map, image) VALUES
(1, 'Abids', 'Route 8A: Abids - Secunderabad', 'null', 'Abids, Koti, Narayanguda, Secunderabad', '', '', ''),
(2, 'Abids', 'Route 2Z: Abids - Charminar', 'null', 'Abids, Afzal Gunj, Charminar', '', '', ''),
(3, 'Ameerpet', 'Route 10H: Ameerpet - Kondapur', 'null', 'Ameerpet, Madhapur, Kondapur', '', '', ''),
(4, 'Secunderabad', 'Route 5K: Secunderabad - Mehadipatnam', 'null', 'Secunderabad, Begumpet, Masab Tank, Mehadipatnam', '', '', '');
INSERT INTO tourism (id, area, name, phone, address, website, map, image, time, afee, cfee, close) VALUES
(1, 'Charminar', 'Charminar', '', 'Charminar Road, Old City', 'A monument with four minarets, built in 1591 at the heart of the old city.', '17.3616,78.4747', 'http://cityguide.example/CityInfo/images/charminar.jpg', '9:00 AM - 5:30 PM', 'Rs 25', 'Rs 10', ''),
(2, 'Golkonda', 'Golconda Fort', '040-2351-0601', 'Ibrahim Bagh, Golkonda', 'A hill fort known for its acoustics and its evening sound and light show.', '17.3833,78.4011', 'http://cityguide.example/CityInfo/images/golconda.jpg', '8:00 AM - 5:30 PM', 'Rs 25', 'Rs 15', ''),
(3, 'Nampally', 'Public Gardens', '', 'Nampally', 'Old gardens around the state museum and the assembly building.', '17.3997,78.4680', 'http://cityguide.example/CityInfo/images/publicgardens.jpg', '', '', '', ''),
(4, 'Bahadurpura', 'Nehru Zoological Park', '040-2447-0604', 'Bahadurpura', 'A large zoo with a lion safari and a nocturnal house.', '17.3511,78.4513', 'http://cityguide.example/CityInfo/images/zoo.jpg', '8:30 AM - 4:00 PM', 'Rs 60', 'Rs 40', 'Monday'),
(5, 'Ramoji Film City', 'Ramoji Film City', '040-2323-0605', 'Hayath Nagar Mandal', 'One of the largest film studio complexes, with guided tours.', '17.2543,78.6808', 'http://cityguide.example/CityInfo/images/ramoji.jpg', '9:00 AM - 5:30 PM', 'Rs 1150', 'Rs 950', '');
