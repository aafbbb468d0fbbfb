/*
 * Reads and writes the ml_model section of .lab program JSON and normalizes recorded sensor
 * snapshots. parseLabFile parses a .lab document into a Program2 and hands its ml_model object to
 * parseMlModel, which checks field shapes through getStringField and getStringList. exportProgram
 * goes the other way: it serializes a Program2 and attaches an ml_model built from a
 * ModelSelection2, with sensor names converted by toDisplaySensorName. normalizeSnapshots folds
 * sensor keys through normalizeSensorName, puts each sensor's fields in a fixed order and aligns
 * every snapshot to a configured sensor list. Rejected input is mostly reported as
 * SensorMlLabException, and parse failures of embedded JSON strings are wrapped by parseField.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.ProgramRobot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import com.bravelio.sprk.util.Util;

public abstract class MlSensorUtils {
   /**
    * Serializes nulls and leaves HTML characters such as <, > and & unescaped; exportProgram uses
    * it for class_names and recordings, and for the final string when prettyPrint is true.
    */
   public static final Gson STRICT_JSON;
   /**
    * Same null handling as STRICT_JSON but keeps Gson's default HTML escaping, so characters such
    * as < are written as unicode escapes; exportProgram uses it for the final string when
    * prettyPrint is false.
    */
   public static final Gson LENIENT_JSON;

   static {
      GsonBuilder strictBuilder = new GsonBuilder();
      strictBuilder.serializeNulls();
      strictBuilder.disableHtmlEscaping();
      STRICT_JSON = strictBuilder.create();
      GsonBuilder lenientBuilder = new GsonBuilder();
      lenientBuilder.serializeNulls();
      LENIENT_JSON = lenientBuilder.create();
   }

   /**
    * Matching ignores case, and Locale.US keeps the lower-casing independent of the device locale.
    * Aliases fold to one canonical camelCase name, e.g. "IMU" becomes "imu" and then "attitude",
    * and "Location" becomes "locator". Any other name throws, so callers can rely on the result
    * being one of the nine canonical names.
    */
   public static String normalizeSensorName(String name) {
      switch (name.toLowerCase(Locale.US)) {
         case "accelerometer":
            return "accelerometer";
         case "ambientlight":
            return "ambientLight";
         case "attitude":
         case "orientation":
         case "imu":
            return "attitude";
         case "colordetection":
            return "colorDetection";
         case "distance":
            return "distance";
         case "gyroscope":
            return "gyroscope";
         case "location":
         case "locator":
            return "locator";
         case "verticalacceleration":
            return "verticalAcceleration";
         case "velocity":
            return "velocity";
         default:
            throw new SensorMlLabException("Unsupported ML sensor: " + name, null);
      }
   }

   /**
    * Each snapshot must be an object whose sensor keys, after normalizeSensorName, form exactly
    * the set in sensorNames, with no two keys folding to the same name. Output keys follow the
    * order of sensorNames, followed by an optional rounded "time". Any violation throws, so one
    * bad snapshot rejects the whole sequence.
    */
   public static JsonArray normalizeSnapshots(JsonArray snapshots, ArrayList<String> sensorNames) {
      if (snapshots.size() == 0) {
         throw new SensorMlLabException("ML recording sensor_data_sequence cannot be empty", null);
      } else {
         List<JsonObject> normalizedSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snapshots, 10));
         for (Object item : snapshots) {
            JsonElement element = (JsonElement) item;
            if (!(element instanceof JsonObject)) {
               throw new SensorMlLabException("ML snapshot must be an object", null);
            }

            // Maps canonical sensor name to normalized value for this snapshot; the put at the end
            // of the loop also serves as the duplicate check.
            Map<String, JsonElement> rawValues = new LinkedHashMap<>();
            // Collects every key equal to "time" ignoring case, in source order, so the tie-break
            // below can pick the first one.
            List<ObjectPair<String, JsonElement>> timeEntries = new ArrayList<>();
            for (Object entryItem : element.getAsJsonObject().entrySet()) {
               Map.Entry entry = (Map.Entry) entryItem;
               String key = (String) entry.getKey();
               JsonElement value = (JsonElement) entry.getValue();
               if (StringsKt.equals(key, "time", true)) {
                  timeEntries.add(new ObjectPair<>(key, value));
               } else {
                  // An unknown sensor key throws here, before its value is examined.
                  String sensorName = normalizeSensorName(key);
                  MlSensorType sensorType = SensorTypeLookup.fromName(sensorName);
                  JsonElement normalized;
                  // A bare number for ambient light is wrapped into the same shape as the object
                  // form, e.g. 120 becomes {"lux":120}.
                  if (sensorType == MlSensorType.AMBIENT_LIGHT && value instanceof JsonPrimitive && value.getAsJsonPrimitive().isNumber()) {
                     JsonObject lux = new JsonObject();
                     normalized = lux;
                     lux.add("lux", (JsonPrimitive) value);
                  } else if (!(value instanceof JsonObject)) {
                     // Other non-object values, such as strings, arrays, null or numbers for other
                     // sensors, pass through as copies without any shape check.
                     normalized = value.deepCopy();
                  } else {
                     // For object values, when the key set is exactly the expected one, the object
                     // is rebuilt in the expected key order, e.g. {"roll":3,"yaw":1,"pitch":2}
                     // becomes yaw, pitch, roll. Any other key set is copied unchanged rather than
                     // rejected.
                     switch (sensorType) {
                        case ATTITUDE:
                        case GYROSCOPE:
                           List<String> expectedKeys = ArraysKt.asList(new String[]{"yaw", "pitch", "roll"});
                           JsonObject object = value.getAsJsonObject();
                           Set<String> objectKeys = sensorType == MlSensorType.VELOCITY
                                 ? SetsKt.minus(object.keySet(), "total")
                                 : object.keySet();
                           if (!objectKeys.equals(CollectionsKt.toSet(expectedKeys))) {
                              normalized = object.deepCopy();
                           } else {
                              JsonObject ordered = new JsonObject();
                              normalized = ordered;
                              for (String key0 : expectedKeys) {
                                 JsonElement value0 = object.get(key0);
                                 if (value0 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                 }

                                 ordered.add(key0, value0.deepCopy());
                              }
                           }
                           break;
                        case VERTICAL_ACCELERATION:
                        case DISTANCE:
                           normalized = ((JsonObject) value).deepCopy();
                           break;
                        case LOCATOR:
                        case VELOCITY:
                           // Velocity ignores "total" when comparing keys, but only x and y are
                           // copied, so {"total":5,"y":2,"x":1} becomes {"x":1,"y":2} and total is
                           // dropped.
                           List<String> expectedKeys0 = ArraysKt.asList(new String[]{"x", "y"});
                           JsonObject object0 = value.getAsJsonObject();
                           Set<String> objectKeys0 = sensorType == MlSensorType.VELOCITY
                                 ? SetsKt.minus(object0.keySet(), "total")
                                 : object0.keySet();
                           if (!objectKeys0.equals(CollectionsKt.toSet(expectedKeys0))) {
                              normalized = object0.deepCopy();
                           } else {
                              JsonObject object1 = new JsonObject();
                              normalized = object1;
                              for (String expectedKey : expectedKeys0) {
                                 JsonElement xy = object0.get(expectedKey);
                                 if (xy == null) {
                                    throw new IllegalStateException("Required value was null.");
                                 }

                                 object1.add(expectedKey, xy.deepCopy());
                              }
                           }
                           break;
                        case COLOR_DETECTION:
                           List<String> expectedKeys1 = ArraysKt.asList(new String[]{"r", "g", "b"});
                           JsonObject object2 = value.getAsJsonObject();
                           Set<String> objectKeys1 = object2.keySet();
                           if (!objectKeys1.equals(CollectionsKt.toSet(expectedKeys1))) {
                              normalized = object2.deepCopy();
                           } else {
                              JsonObject object3 = new JsonObject();
                              normalized = object3;
                              for (String expectedKey0 : expectedKeys1) {
                                 JsonElement rgb = object2.get(expectedKey0);
                                 if (rgb == null) {
                                    throw new IllegalStateException("Required value was null.");
                                 }

                                 object3.add(expectedKey0, rgb.deepCopy());
                              }
                           }
                           break;
                        case AMBIENT_LIGHT:
                           List<String> expectedKeys2 = CollectionsKt.listOf("lux");
                           JsonObject object4 = value.getAsJsonObject();
                           if (!object4.keySet().equals(CollectionsKt.toSet(expectedKeys2))) {
                              normalized = object4.deepCopy();
                           } else {
                              JsonObject object5 = new JsonObject();
                              normalized = object5;
                              for (String expectedKey1 : expectedKeys2) {
                                 JsonElement lux0 = object4.get(expectedKey1);
                                 if (lux0 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                 }

                                 object5.add(expectedKey1, lux0.deepCopy());
                              }
                           }
                           break;
                        case ACCELEROMETER:
                           // Accelerometer must carry all four keys to be reordered; an object
                           // without total is copied in its own key order.
                           List<String> expectedKeys3 = ArraysKt.asList(new String[]{"x", "y", "z", "total"});
                           JsonObject object6 = value.getAsJsonObject();
                           Set<String> objectKeys2 = object6.keySet();
                           if (!objectKeys2.equals(CollectionsKt.toSet(expectedKeys3))) {
                              normalized = object6.deepCopy();
                           } else {
                              JsonObject object7 = new JsonObject();
                              normalized = object7;
                              for (String expectedKey2 : expectedKeys3) {
                                 JsonElement xyz = object6.get(expectedKey2);
                                 if (xyz == null) {
                                    throw new IllegalStateException("Required value was null.");
                                 }

                                 object7.add(expectedKey2, xyz.deepCopy());
                              }
                           }
                           break;
                        // Reached only for an MlSensorType constant not listed in the cases above.
                        default:
                           throw new NoWhenBranchMatchedException();
                     }
                  }

                  // put returns the earlier value when two keys fold to the same canonical name,
                  // e.g. "imu" and "Orientation" in one snapshot.
                  if (rawValues.put(sensorName, normalized) != null) {
                     throw new SensorMlLabException("ML snapshot contains duplicate sensor data", null);
                  }
               }
            }

            // Set equality means a missing configured sensor and an extra recorded one both fail;
            // duplicate entries in sensorNames collapse in this comparison.
            if (!Intrinsics.areEqual(rawValues.keySet(), CollectionsKt.toSet(sensorNames))) {
               throw new SensorMlLabException("ML snapshot does not match sensor configuration", null);
            }

            JsonObject ordered0 = new JsonObject();
            // Rebuilds the snapshot in configuration order; getValue cannot miss because the key
            // sets were just shown to be equal.
            for (String key1 : sensorNames) {
               JsonElement value1 = (JsonElement) MapsKt.getValue(rawValues, key1);
               ordered0.add(key1, value1);
            }

            List<ObjectPair<String, JsonElement>> numericTimeEntries = new ArrayList<>();
            // Only finite numbers qualify. The comparison is false for NaN and for infinities, so
            // string or non-finite time values are dropped silently instead of throwing.
            for (ObjectPair<String, JsonElement> candidate : timeEntries) {
               JsonElement candidateValue = candidate.second;
               if (candidateValue instanceof JsonPrimitive
                  && candidateValue.getAsJsonPrimitive().isNumber()
                  && Math.abs(candidateValue.getAsDouble()) <= Double.MAX_VALUE) {
                  numericTimeEntries.add(candidate);
               }
            }

            // An entry keyed exactly "time" wins over other spellings; otherwise the first one is used.
            ObjectPair<String, JsonElement> timeEntry = null;
            int bestRank = 0;
            for (ObjectPair<String, JsonElement> candidate : numericTimeEntries) {
               int rank = !Intrinsics.areEqual(candidate.first, "time") ? 1 : 0;
               // The strict < keeps the earliest candidate among equal ranks, e.g. "TIME":10.4
               // followed by "time":20.6 picks the second entry.
               if (timeEntry == null || rank < bestRank) {
                  timeEntry = candidate;
                  bestRank = rank;
               }
            }

            if (timeEntry != null) {
               double timeValue = timeEntry.second.getAsDouble();
               if (Double.isNaN(timeValue)) {
                  throw new IllegalArgumentException("Cannot round NaN value.");
               }

               // Math.round rounds half toward positive infinity: 20.6 gives 21, 2.5 gives 3 and
               // -2.5 gives -2. Time is added after the sensors, so it is always the last key.
               long rounded = Math.round(timeValue);
               ordered0.addProperty("time", rounded);
            }

            normalizedSnapshots.add(ordered0);
         }

         // Time is kept only when every snapshot carries it.
         boolean allHaveTime = true;
         for (JsonObject snapshot : normalizedSnapshots) {
            if (!snapshot.has("time")) {
               allHaveTime = false;
               break;
            }
         }

         // If any snapshot lacks time, time is removed from all of them, so the returned sequence
         // has time either in every snapshot or in none.
         JsonArray products = new JsonArray();
         for (JsonObject snapshot0 : normalizedSnapshots) {
            if (!allHaveTime) {
               snapshot0 = snapshot0.deepCopy();
               snapshot0.remove("time");
            }

            products.add(snapshot0);
         }

         return products;
      }
   }

   /**
    * The whole string is parsed as JSON; field only names the value in error messages.
    */
   public static JsonArray parseArrayField(String json, String field) {
      JsonElement element = parseField(json, field);
      if (!(element instanceof JsonArray)) {
         throw new SensorMlLabException("ML field " + field + " must be an array", null);
      } else {
         return element.getAsJsonArray();
      }
   }

   /**
    * Any parse failure, including malformed text, is wrapped with field in the message and the
    * original exception as cause. Valid JSON of any kind, including a bare literal, is returned as
    * is.
    */
   public static JsonElement parseField(String json, String field) {
      try {
         return JsonParser.parseString(json);
      } catch (Throwable parseException) {
         throw new SensorMlLabException("Invalid ML field " + field, parseException);
      }
   }

   /**
    * Inverse of normalizeSensorName for canonical names only. Matching is case-sensitive, and any
    * other string, e.g. "ambientlight" or "time", is returned unchanged rather than rejected.
    */
   public static String toDisplaySensorName(String name) {
      switch (name) {
         case "accelerometer":
            return "Accelerometer";
         case "ambientLight":
            return "AmbientLight";
         case "attitude":
            return "Attitude";
         case "colorDetection":
            return "ColorDetection";
         case "distance":
            return "Distance";
         case "gyroscope":
            return "Gyroscope";
         case "locator":
            return "Locator";
         case "verticalAcceleration":
            return "VerticalAcceleration";
         case "velocity":
            return "Velocity";
         default:
            return name;
      }
   }

   public static SensorMlLabFile parseLabFile(String lab) {
      try {
         // The root must be an object; arrays and literals fail with a specific message.
         JsonElement root = JsonParser.parseString(lab);
         if (!(root instanceof JsonObject)) {
            throw new SensorMlLabException(".lab root must be an object", null);
         }

         // Works on a deep copy of the parsed root, and that copy is what the returned
         // SensorMlLabFile keeps.
         JsonObject rootObject = root.getAsJsonObject().deepCopy();
         // The whole root, ml_model included, is deserialized into Program2 with
         // Util.buildGson(false); ml_model is then parsed separately below.
         Program2 program = (Program2) Util.buildGson(false)
               .fromJson(rootObject, TypeToken.get(Program2.class));
         JsonElement element = rootObject.get("ml_model");
         SensorMlLabModelPayload modelPayload;
         // An absent ml_model and an explicit JSON null both mean no model, and the program is
         // left without a payload.
         if (element == null) {
            modelPayload = null;
         } else {
            JsonElement presentElement = element instanceof JsonNull ? null : element;
            if (presentElement == null) {
               modelPayload = null;
            } else {
               modelPayload = parseMlModel(presentElement);
            }
         }

         // The parsed payload is set on the program as well as returned inside SensorMlLabFile.
         if (modelPayload != null) {
            program.setSensorMlModelPayload(modelPayload);
         }

         return new SensorMlLabFile(Objects.requireNonNull(program), modelPayload, rootObject);
      } catch (SensorMlLabException labException) {
         throw labException;
      } catch (Throwable failure) {
         throw new SensorMlLabException("Invalid .lab file", failure);
      }
   }

   /**
    * Fields are checked in a fixed order, and the first bad one throws. name, lab and model_type
    * are required strings, and sensor_config and class_names are required string arrays. model_id,
    * stabilization and model_state are optional, and for these an absent key and JSON null both
    * give null. Recordings are only shape-checked; their snapshots are not normalized here.
    */
   public static SensorMlLabModelPayload parseMlModel(JsonElement element) {
      if (!(element instanceof JsonObject)) {
         throw new SensorMlLabException("ml_model must be an object", null);
      } else {
         JsonObject model = element.getAsJsonObject();
         JsonElement modelIdElement = model.get("model_id");
         JsonPrimitive modelId;
         if (modelIdElement == null) {
            modelId = null;
         } else {
            // model_id keeps its JSON primitive, so a string "7" and a number 7 stay distinct.
            JsonElement presentModelId = modelIdElement instanceof JsonNull ? null : modelIdElement;
            if (presentModelId == null) {
               modelId = null;
            } else if (presentModelId instanceof JsonPrimitive
               && (presentModelId.getAsJsonPrimitive().isString() || presentModelId.getAsJsonPrimitive().isNumber())) {
               modelId = (JsonPrimitive) presentModelId;
            } else {
               throw new SensorMlLabException("ml_model.model_id must be a string or number", null);
            }
         }

         String name = getStringField(model, "name");
         String lab = getStringField(model, "lab");
         String modelType = getStringField(model, "model_type");
         List<String> sensorConfig = getStringList(model, "sensor_config");
         List<String> classNames = getStringList(model, "class_names");
         JsonElement robotElement = model.get("robot");
         // robot accepts any JSON value without checks. A JSON null is kept as JsonNull; only an
         // absent key gives null.
         JsonElement robot = robotElement == null ? null : robotElement.deepCopy();
         JsonElement stabilizationElement = model.get("stabilization");
         ToggleMode stabilization;
         if (stabilizationElement == null) {
            stabilization = null;
         } else {
            JsonElement presentStabilization = stabilizationElement instanceof JsonNull ? null : stabilizationElement;
            if (presentStabilization == null) {
               stabilization = null;
            } else if (!(presentStabilization instanceof JsonPrimitive) || !(presentStabilization.getAsJsonPrimitive().isString())) {
               throw new SensorMlLabException("ml_model.stabilization must be a string", null);
            } else {
               // Comparison ignores case under Locale.ROOT, so "ON", "Off" and "default" are all
               // accepted; any other string throws.
               switch (presentStabilization.getAsString().toLowerCase(Locale.ROOT)) {
                  case "on":
                     stabilization = ToggleMode.ON;
                     break;
                  case "off":
                     stabilization = ToggleMode.OFF;
                     break;
                  case "default":
                     stabilization = ToggleMode.DEFAULT;
                     break;
                  default:
                     throw new SensorMlLabException("ml_model.stabilization must be on, off, or default", null);
               }
            }
         }

         List<SensorMlLabRecordingPayload> sequences;
         JsonElement recordingsElement = model.get("recordings");
         // recordings is optional, but unlike the fields above, a JSON null here is not treated as
         // absent and fails the array check.
         if (recordingsElement != null) {
            if (!(recordingsElement instanceof JsonArray)) {
               throw new SensorMlLabException("ml_model.recordings must be an array", null);
            }

            JsonArray recordings = recordingsElement.getAsJsonArray();
            sequences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordings, 10));
            for (Object item : recordings) {
               JsonElement recordingElement = (JsonElement) item;
               if (!(recordingElement instanceof JsonObject)) {
                  throw new SensorMlLabException("ML recording must be an object", null);
               }

               JsonObject recording = recordingElement.getAsJsonObject();
               // Each recording needs a string label and an array sensor_data_sequence. An empty
               // array passes here; normalizeSnapshots is the method that rejects empty sequences.
               String label = getStringField(recording, "label");
               JsonElement sensorSequence = recording.get("sensor_data_sequence");
               if (sensorSequence == null) {
                  throw new SensorMlLabException("ML recording requires sensor_data_sequence", null);
               }

               if (!(sensorSequence instanceof JsonArray)) {
                  throw new SensorMlLabException("ML recording sensor_data_sequence must be an array", null);
               }

               sequences.add(new SensorMlLabRecordingPayload(label, sensorSequence.getAsJsonArray().deepCopy()));
            }
         } else {
            // A missing recordings key gives an empty list, not null.
            sequences = kotlin.collections.EmptyList.INSTANCE;
         }

         JsonElement modelStateElement = model.get("model_state");
         JsonObject modelState;
         if (modelStateElement == null) {
            modelState = null;
         } else {
            // A model_state that is present and not null must be an object, and it is kept as a
            // deep copy.
            JsonElement presentModelState = modelStateElement instanceof JsonNull ? null : modelStateElement;
            if (presentModelState == null) {
               modelState = null;
            } else if (!(presentModelState instanceof JsonObject)) {
               throw new SensorMlLabException("ml_model.model_state must be an object", null);
            } else {
               modelState = presentModelState.getAsJsonObject().deepCopy();
            }
         }

         // The last argument is a deep copy of the whole ml_model object, so keys not read above
         // are kept as well.
         return new SensorMlLabModelPayload(
            modelId,
            name,
            lab,
            modelType,
            sensorConfig,
            classNames,
            robot,
            stabilization,
            sequences,
            modelState,
            model.deepCopy()
         );
      }
   }

   /**
    * Missing keys, JSON null, numbers, booleans, arrays and objects all throw; only a JSON string
    * is accepted.
    */
   public static String getStringField(JsonObject object, String name) {
      JsonElement value = object.get(name);
      if (value != null && value instanceof JsonPrimitive && value.getAsJsonPrimitive().isString()) {
         return value.getAsString();
      } else {
         throw new SensorMlLabException("ML field " + name + " must be a string", null);
      }
   }

   /**
    * An empty array yields an empty list. Any non-string element, including a number, throws with
    * name in the message.
    */
   public static ArrayList<String> getStringList(JsonObject object, String name) {
      JsonElement value = object.get(name);
      if (value != null && value instanceof JsonArray) {
         JsonArray array = value.getAsJsonArray();
         ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
         for (Object item : array) {
            JsonElement element = (JsonElement) item;
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().isString())) {
               throw new SensorMlLabException("ML field " + name + " must contain strings", null);
            }

            result.add(element.getAsString());
         }

         return result;
      } else {
         throw new SensorMlLabException("ML field " + name + " must be an array", null);
      }
   }

   /**
    * Lowercases and strips spaces before matching, so "Bravelio Mini" maps to MINI and "BOLT +" to
    * BOLT_PLUS. Unrecognized names return null rather than throwing.
    */
   public static Integer getRobotId(String name) {
      Integer robotId;
      // Each case group maps several spellings to the same RobotType id. A name outside every
      // group reaches the default and returns null.
      switch (StringExtensions.replaceText(name.toLowerCase(Locale.US), " ", "")) {
         case "bb8":
            robotId = ProgramRobot.RobotType.BB8.getRobotId();
            break;
         case "bb9e":
            robotId = ProgramRobot.RobotType.BB9E.getRobotId();
            break;
         case "bolt":
            robotId = ProgramRobot.RobotType.BOLT.getRobotId();
            break;
         case "bolt+":
         case "bolt-plus":
         case "boltplus":
            robotId = ProgramRobot.RobotType.BOLT_PLUS.getRobotId();
            break;
         case "mini":
         case "spheromini":
            robotId = ProgramRobot.RobotType.MINI.getRobotId();
            break;
         case "ollie":
            robotId = ProgramRobot.RobotType.OLLIE.getRobotId();
            break;
         case "r2d2":
            robotId = ProgramRobot.RobotType.R2D2.getRobotId();
            break;
         case "r2q5":
            robotId = ProgramRobot.RobotType.R2Q5.getRobotId();
            break;
         case "rvr":
         case "rvr+":
         case "rvr-plus":
         case "rvrplus":
            robotId = ProgramRobot.RobotType.RVR.getRobotId();
            break;
         case "bravelio":
         case "sprk":
         case "sprk+":
            robotId = ProgramRobot.RobotType.BRAVELIO.getRobotId();
            break;
         default:
            robotId = null;
      }

      return robotId;
   }

   /**
    * Builds a full payload with zero values and a "lab-validation" argument only to see whether it
    * fails; the result is discarded. SensorMlLabException passes through unchanged,
    * IllegalArgumentException and IllegalStateException are wrapped as "Invalid Sensor ML model",
    * and any other exception propagates unwrapped.
    */
   public static void validateModel(SensorMlLabModelPayload modelPayload) {
      try {
         modelPayload.buildPayload(0L, 0L, "lab-validation");
      } catch (SensorMlLabException labException) {
         throw labException;
      } catch (IllegalArgumentException | IllegalStateException invalidPayloadException) {
         throw new SensorMlLabException("Invalid Sensor ML model", invalidPayloadException);
      }
   }

   public static String exportProgram(
         Program2 program, ModelSelection2 modelSelection, boolean prettyPrint
   ) {
      // Without a selection, a program that still refers to a model by reference or by id cannot
      // be exported. A program with neither is exported without an ml_model key.
      if (modelSelection == null && (MlModelXml.findModelReference(program) != null || MlModelXml.findModelId(program) != null)) {
         throw new SensorMlLabException("Cannot export a program with an unresolved Sensor ML model association", null);
      }

      // prettyPrint chooses the Gson used to build the program tree; the final string is written
      // by one of the two shared instances at the end.
      JsonObject programObject = Util.buildGson(prettyPrint).toJsonTree(program).getAsJsonObject();
      Gson gson = STRICT_JSON;
      if (modelSelection != null) {
         JsonObject mlModel = new JsonObject();
         String modelId = modelSelection.modelId;
         String trainingConfig = modelSelection.trainingConfig;
         List<SensorMlClass> classes = modelSelection.classes;
         mlModel.addProperty("model_id", modelId);
         mlModel.addProperty("name", modelSelection.name);
         // lab is always written as "sensor", and this is the string field parseMlModel requires
         // when reading ml_model.
         mlModel.addProperty("lab", "sensor");
         mlModel.addProperty("model_type", modelSelection.modelType);
         // sensor_config is stored as a JSON string and must parse to an array. Names are
         // converted to display form, e.g. "ambientLight" becomes "AmbientLight", and a
         // non-primitive element makes getAsString throw.
         JsonArray sensorConfig = parseArrayField(modelSelection.sensorConfig, "sensor_config");
         List<JsonPrimitive> displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sensorConfig, 10));
         for (Object sensor : sensorConfig) {
            String displayName = toDisplaySensorName(((JsonElement) sensor).getAsString());
            displayNames.add(new JsonPrimitive(displayName));
         }

         mlModel.add("sensor_config", ListUtils.toJsonArray(displayNames));
         Iterable<? extends SensorMlClass> iterable = (Iterable<? extends SensorMlClass>) classes;
         List<String> classNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (SensorMlClass mlClass : classes) {
            classNames.add(mlClass.name);
         }

         mlModel.add("class_names", gson.toJsonTree(classNames));
         // An object robot is reduced to its id: {"id":3} gives 3, {"id":"7"} gives 7, and
         // {"id":"abc"} or a missing id gives JSON null. A robot value that is not an object is
         // written as parsed.
         JsonElement robot = parseField(modelSelection.robot, "robot");
         if (robot instanceof JsonObject) {
            JsonElement idElement = robot.getAsJsonObject().get("id");
            if (idElement != null && idElement instanceof JsonPrimitive) {
               if (idElement.getAsJsonPrimitive().isNumber()) {
                  robot = (JsonPrimitive) idElement;
               } else {
                  Integer parsedId = StringsKt.toIntOrNull(idElement.getAsString());
                  if (parsedId == null) {
                     robot = null;
                  } else {
                     robot = new JsonPrimitive(parsedId);
                  }
               }
            } else {
               robot = null;
            }

            if (robot == null) {
               robot = JsonNull.INSTANCE;
            }
         }

         mlModel.add("robot", robot);
         // A stabilization value that parseStabilization cannot map makes the export fail with
         // IllegalStateException instead of writing incomplete metadata.
         ToggleMode stabilization = ViewUtils.parseStabilization(modelSelection.stabilization);
         if (stabilization == null) {
            Intrinsics.throwIllegalState("The Sensor ML model linked to this program has invalid stabilization metadata");
            return null;
         }

         mlModel.addProperty("stabilization", ListUtils.toJsonString(stabilization));
         List<JsonObject> recordings = new ArrayList<>();

         // Each recording is labeled with its class name. Snapshot keys are mapped to display
         // names one by one without normalizeSensorName, and values are deep copies, so "time" and
         // unknown keys pass through unchanged.
         for (SensorMlClass mlClass0 : classes) {
            Iterable<? extends SensorMlRecording> iterable0 = (Iterable<? extends SensorMlRecording>) mlClass0.recordings;
            List<JsonObject> classRecordings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable0, 10));

            for (SensorMlRecording recording : iterable0) {
               JsonObject payloadRecord = new JsonObject();
               payloadRecord.addProperty("label", mlClass0.name);
               JsonArray sequence = parseArrayField(recording.sensorSequenceJson, "sensor_data_sequence");
               JsonArray normalizedSequence = new JsonArray();
               for (Object item : sequence) {
                  JsonElement sensorSequence = (JsonElement) item;
                  // Every snapshot must be an object, matching the rule normalizeSnapshots
                  // enforces on import.
                  if (!(sensorSequence instanceof JsonObject)) {
                     throw new SensorMlLabException("ML snapshot must be an object", null);
                  }

                  JsonObject displaySnapshot = new JsonObject();
                  for (Object entryItem : sensorSequence.getAsJsonObject().entrySet()) {
                     Map.Entry entry = (Map.Entry) entryItem;
                     String apiName = (String) entry.getKey();
                     JsonElement value = (JsonElement) entry.getValue();
                     String displayName = toDisplaySensorName(apiName);
                     displaySnapshot.add(displayName, value.deepCopy());
                  }

                  normalizedSequence.add(displaySnapshot);
               }

               payloadRecord.add("sensor_data_sequence", SensorSequences.toElement(normalizedSequence));
               classRecordings.add(payloadRecord);
            }

            Logger5Lists.addAll(classRecordings, recordings);
         }

         mlModel.add("recordings", gson.toJsonTree(recordings));
         SensorMlModelState selectedModelState = modelSelection.modelState;
         // With a stored state, the state's own training_config is replaced by the selection's
         // training_config; otherwise model_state holds only training_config. Both paths need
         // training_config to parse to an object.
         if (selectedModelState != null) {
            JsonElement modelStateConfig = parseField(selectedModelState.json, "model_state");
            if (!(modelStateConfig instanceof JsonObject)) {
               throw new SensorMlLabException("ML model_state must be an object", null);
            }

            JsonObject stateCopy = modelStateConfig.getAsJsonObject().deepCopy();
            JsonElement ownTrainingConfig = parseField(trainingConfig, "training_config");
            if (!(ownTrainingConfig instanceof JsonObject)) {
               throw new SensorMlLabException("ML training_config must be an object", null);
            }

            stateCopy.add("training_config", ownTrainingConfig.getAsJsonObject().deepCopy());
            JsonElement stateSensorConfig = stateCopy.get("sensor_config");
            // State sensor names are normalized first so aliases export consistently: "imu"
            // becomes "attitude" and then "Attitude", and an unknown name throws. A sensor_config
            // that is not an array is left as is.
            if (stateSensorConfig instanceof JsonArray) {
               JsonArray sensors = stateSensorConfig.getAsJsonArray();
               List<JsonPrimitive> stateDisplayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sensors, 10));

               for (Object sensor : sensors) {
                  String displayName = toDisplaySensorName(normalizeSensorName(((JsonElement) sensor).getAsString()));
                  stateDisplayNames.add(new JsonPrimitive(displayName));
               }

               stateCopy.add("sensor_config", ListUtils.toJsonArray(stateDisplayNames));
            }

            mlModel.add("model_state", stateCopy);
         } else {
            JsonObject stateCopy = new JsonObject();
            JsonElement ownTrainingConfig = parseField(trainingConfig, "training_config");
            if (!(ownTrainingConfig instanceof JsonObject)) {
               throw new SensorMlLabException("ML training_config must be an object", null);
            }

            stateCopy.add("training_config", ownTrainingConfig.getAsJsonObject().deepCopy());
            mlModel.add("model_state", stateCopy);
         }

         // Replaces any ml_model key the program tree already has.
         programObject.add("ml_model", mlModel);
      }

      // Both Gson instances serialize nulls and differ only in HTML escaping, which STRICT_JSON
      // turns off.
      return !prettyPrint ? LENIENT_JSON.toJson(programObject) : STRICT_JSON.toJson(programObject);
   }
}
