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

/**
 * Static helpers for reading and writing the Sensor ML parts of .lab files; every input problem
 * surfaces as SensorMlLabException with a message naming the offending field.
 */
public abstract class MlSensorUtils {
   public static final w11 STRICT_JSON;
   public static final w11 LENIENT_JSON;

   static {
      h12 strictBuilder = new h12();
      strictBuilder.e = true;
      strictBuilder.f = false;
      STRICT_JSON = new w11(strictBuilder);
      h12 lenientBuilder = new h12();
      lenientBuilder.e = true;
      LENIENT_JSON = new w11(lenientBuilder);
   }

   /**
    * Matching ignores case and accepts aliases, so "IMU", "orientation" and "attitude" all yield
    * "attitude". Locale.US keeps the lowercasing independent of the device locale. Any other name
    * throws, and a null name fails at toLowerCase.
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
    * Returns snapshots keyed by the configured sensor names in sensorNames order, whatever order
    * the input used. An empty sequence, a non-object snapshot, an unknown sensor, a duplicate
    * sensor, or a sensor set that differs from the configuration all throw.
    */
   public static vd2 normalizeSnapshots(vd2 snapshots, ArrayList<String> sensorNames) {
      if (snapshots.D.size() == 0) {
         throw new SensorMlLabException("ML recording sensor_data_sequence cannot be empty", null);
      } else {
         List<ge2> normalizedSnapshots = new ArrayList<>(CollectionUtils.sizeOf(snapshots));
         for (Object item : snapshots.D) {
            ce2 element = (ce2) item;
            if (!(element instanceof ge2)) {
               throw new SensorMlLabException("ML snapshot must be an object", null);
            }

            // LinkedHashMap keeps first-seen order, but the output is rebuilt from sensorNames
            // below, so this order never reaches the result.
            Map<String, ce2> rawValues = new LinkedHashMap<>();
            List<ObjectPair<String, ce2>> timeEntries = new ArrayList<>();
            for (Object entryItem : element.l().D.entrySet()) {
               Map.Entry entry = (Map.Entry) entryItem;
               String key = (String) entry.getKey();
               ce2 value = (ce2) entry.getValue();
               // Time keys are held back here so they never go through sensor-name normalization,
               // which would throw on them.
               if (StringExtensions.matchesIgnoreCase(key, "time", true)) {
                  timeEntries.add(new ObjectPair<>(key, value));
               } else {
                  String sensorName = normalizeSensorName(key);
                  SensorType3 sensorType = SensorTypeLookup.fromName(sensorName);
                  ce2 normalized;
                  // A bare number for ambient light is wrapped as {"lux": n}, so 120 and {"lux":
                  // 120} come out the same.
                  if (sensorType == SensorType3.AMBIENT_LIGHT && value instanceof ie2 && value.n().D instanceof Number) {
                     ge2 lux = new ge2();
                     normalized = lux;
                     lux.t((ie2) value, "lux");
                  } else if (!(value instanceof ge2)) {
                     normalized = value.b();
                  } else {
                     switch (sensorType) {
                        case ATTITUDE:
                        case GYROSCOPE:
                           List<String> expectedKeys = ArrayListUtils.listOf(new String[]{"yaw", "pitch", "roll"});
                           ge2 object = value.l();
                           Set<String> objectKeys = sensorType == SensorType3.VELOCITY
                                 ? ObjectUtils2.withoutFirst(object.D.keySet(), "total")
                                 : object.D.keySet();
                           // Only an exact key-set match is reordered. A nested value with extra
                           // or missing keys is copied as it stands rather than rejected.
                           if (!objectKeys.equals(ListUtils2.toSet(expectedKeys))) {
                              normalized = object.b();
                           } else {
                              // Rebuilding in expectedKeys order fixes the output layout, e.g.
                              // {"roll":1,"yaw":2,"pitch":3} becomes yaw, pitch, roll.
                              ge2 ordered = new ge2();
                              normalized = ordered;
                              for (String key0 : expectedKeys) {
                                 ce2 value0 = object.z(key0);
                                 if (value0 == null) {
                                    ArgumentChecks.fail("Required value was null.");
                                    return null;
                                 }

                                 ordered.t(value0.b(), key0);
                              }
                           }
                           break;
                        case VERTICAL_ACCELERATION:
                        case DISTANCE:
                           normalized = ((ge2) value).b();
                           break;
                        case LOCATOR:
                        case VELOCITY:
                           // Used for both LOCATOR and VELOCITY; for VELOCITY a "total" key is
                           // dropped from the key set before the comparison.
                           List<String> expectedKeys0 = ArrayListUtils.listOf(new String[]{"x", "y"});
                           ge2 object0 = value.l();
                           Set<String> objectKeys0 = sensorType == SensorType3.VELOCITY
                                 ? ObjectUtils2.withoutFirst(object0.D.keySet(), "total")
                                 : object0.D.keySet();
                           if (!objectKeys0.equals(ListUtils2.toSet(expectedKeys0))) {
                              normalized = object0.b();
                           } else {
                              ge2 object1 = new ge2();
                              normalized = object1;
                              for (String expectedKey : expectedKeys0) {
                                 ce2 xy = object0.z(expectedKey);
                                 if (xy == null) {
                                    ArgumentChecks.fail("Required value was null.");
                                    return null;
                                 }

                                 object1.t(xy.b(), expectedKey);
                              }
                           }
                           break;
                        case COLOR_DETECTION:
                           List<String> expectedKeys1 = ArrayListUtils.listOf(new String[]{"r", "g", "b"});
                           ge2 object2 = value.l();
                           Set<String> objectKeys1 = object2.D.keySet();
                           if (!objectKeys1.equals(ListUtils2.toSet(expectedKeys1))) {
                              normalized = object2.b();
                           } else {
                              ge2 object3 = new ge2();
                              normalized = object3;
                              for (String expectedKey0 : expectedKeys1) {
                                 ce2 rgb = object2.z(expectedKey0);
                                 if (rgb == null) {
                                    ArgumentChecks.fail("Required value was null.");
                                    return null;
                                 }

                                 object3.t(rgb.b(), expectedKey0);
                              }
                           }
                           break;
                        case AMBIENT_LIGHT:
                           List<String> expectedKeys2 = ControlUtils.listOf("lux");
                           ge2 object4 = value.l();
                           if (!object4.D.keySet().equals(ListUtils2.toSet(expectedKeys2))) {
                              normalized = object4.b();
                           } else {
                              ge2 object5 = new ge2();
                              normalized = object5;
                              for (String expectedKey1 : expectedKeys2) {
                                 ce2 lux0 = object4.z(expectedKey1);
                                 if (lux0 == null) {
                                    ArgumentChecks.fail("Required value was null.");
                                    return null;
                                 }

                                 object5.t(lux0.b(), expectedKey1);
                              }
                           }
                           break;
                        case ACCELEROMETER:
                           // "total" is part of the expected set, so accelerometer data without it
                           // is copied unordered rather than reordered.
                           List<String> expectedKeys3 = ArrayListUtils.listOf(new String[]{"x", "y", "z", "total"});
                           ge2 object6 = value.l();
                           Set<String> objectKeys2 = object6.D.keySet();
                           if (!objectKeys2.equals(ListUtils2.toSet(expectedKeys3))) {
                              normalized = object6.b();
                           } else {
                              ge2 object7 = new ge2();
                              normalized = object7;
                              for (String expectedKey2 : expectedKeys3) {
                                 ce2 xyz = object6.z(expectedKey2);
                                 if (xyz == null) {
                                    ArgumentChecks.fail("Required value was null.");
                                    return null;
                                 }

                                 object7.t(xyz.b(), expectedKey2);
                              }
                           }
                           break;
                        default:
                           BranchChecks.unreachable();
                           return null;
                     }
                  }

                  // Two raw keys that alias the same sensor, such as "imu" and "attitude", collide
                  // here and are rejected instead of one silently winning.
                  if (rawValues.put(sensorName, normalized) != null) {
                     throw new SensorMlLabException("ML snapshot contains duplicate sensor data", null);
                  }
               }
            }

            // Exact set equality: a snapshot with an extra sensor fails as surely as one missing a
            // configured sensor.
            if (!ObjectUtils.equal(rawValues.keySet(), ListUtils2.toSet(sensorNames))) {
               throw new SensorMlLabException("ML snapshot does not match sensor configuration", null);
            }

            ge2 ordered0 = new ge2();
            for (String key1 : sensorNames) {
               // Cannot miss, because the key sets were just proven equal.
               ce2 value1 = (ce2) MapUtils.getValue(rawValues, key1);
               ordered0.t(value1, key1);
            }

            List<ObjectPair<String, ce2>> numericTimeEntries = new ArrayList<>();
            for (ObjectPair<String, ce2> candidate : timeEntries) {
               ce2 candidateValue = candidate.second;
               // Only finite numbers qualify, since infinities exceed Double.MAX_VALUE and NaN
               // fails the comparison. A string time such as "12" is ignored.
               if (candidateValue instanceof ie2
                  && candidateValue.n().D instanceof Number
                  && Math.abs(candidateValue.f()) <= Double.MAX_VALUE) {
                  numericTimeEntries.add(candidate);
               }
            }

            // An entry keyed exactly "time" wins over other spellings; otherwise the first one is used.
            ObjectPair<String, ce2> timeEntry = null;
            int bestRank = 0;
            for (ObjectPair<String, ce2> candidate : numericTimeEntries) {
               // Rank 0 for the exact key "time" and 1 for other spellings; the strict less-than
               // keeps the first candidate among equal ranks.
               int rank = !ObjectUtils.equal(candidate.first, "time") ? 1 : 0;
               if (timeEntry == null || rank < bestRank) {
                  timeEntry = candidate;
                  bestRank = rank;
               }
            }

            if (timeEntry != null) {
               double timeValue = timeEntry.second.f();
               if (Double.isNaN(timeValue)) {
                  ArgumentChecks.fail("Cannot round NaN value.");
                  return null;
               }

               // Stored under the canonical key "time" whatever spelling it came from; halves
               // round up, so 1234.5 becomes 1235 and -0.5 becomes 0.
               long rounded = Math.round(timeValue);
               ordered0.u(rounded, "time");
            }

            normalizedSnapshots.add(ordered0);
         }

         // Time is kept only when every snapshot carries it.
         boolean allHaveTime = true;
         for (ge2 snapshot : normalizedSnapshots) {
            if (!snapshot.D.containsKey("time")) {
               allHaveTime = false;
               break;
            }
         }

         vd2 products = new vd2();
         for (ge2 snapshot0 : normalizedSnapshots) {
            if (!allHaveTime) {
               // The copy leaves the entry in normalizedSnapshots untouched while "time" is
               // removed.
               snapshot0 = snapshot0.b();
               snapshot0.A("time");
            }

            products.t(snapshot0);
         }

         return products;
      }
   }

   /**
    * The error message names the field, so callers pass the JSON key they are reading.
    */
   public static vd2 parseArrayField(String json, String field) {
      ce2 element = parseField(json, field);
      if (!(element instanceof vd2)) {
         throw new SensorMlLabException("ML field " + field + " must be an array", null);
      } else {
         return element.k();
      }
   }

   /**
    * The whole string is parsed as JSON; field is used only in the error message, and any parser
    * failure is wrapped with it as the cause.
    */
   public static ce2 parseField(String json, String field) {
      try {
         return ControlUtils.parseJson(json);
      } catch (Throwable parseException) {
         throw new SensorMlLabException("Invalid ML field " + field, parseException);
      }
   }

   /**
    * Exact, case-sensitive match on normalized names only. Anything else, including aliases like
    * "imu", is returned unchanged.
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

   /**
    * A SensorMlLabException is rethrown untouched to keep its specific message; every other
    * failure, including Program2 mapping errors, becomes "Invalid .lab file".
    */
   public static SensorMlLabFile parseLabFile(String lab) {
      try {
         ce2 root = ControlUtils.parseJson(lab);
         if (!(root instanceof ge2)) {
            throw new SensorMlLabException(".lab root must be an object", null);
         }

         ge2 rootObject = root.l().b();
         Program2 program = (Program2) GsonProvider.createGson(null, false)
               .f(rootObject, new sk5<>(Program2.class));
         ce2 element = rootObject.z("ml_model");
         SensorMlLabModelPayload modelPayload;
         if (element == null) {
            modelPayload = null;
         } else {
            // An fe2 ml_model counts as absent, so the program keeps whatever model payload it
            // already had.
            ce2 presentElement = element instanceof fe2 ? null : element;
            if (presentElement == null) {
               modelPayload = null;
            } else {
               modelPayload = parseMlModel(presentElement);
            }
         }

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
    * name, lab and model_type must be strings and sensor_config and class_names must be string
    * arrays, or parsing throws. model_id, robot, stabilization, recordings and model_state are
    * optional.
    */
   public static SensorMlLabModelPayload parseMlModel(ce2 element) {
      if (!(element instanceof ge2)) {
         throw new SensorMlLabException("ml_model must be an object", null);
      } else {
         ge2 model = element.l();
         ce2 modelIdElement = model.z("model_id");
         ie2 modelId;
         if (modelIdElement == null) {
            modelId = null;
         } else {
            ce2 presentModelId = modelIdElement instanceof fe2 ? null : modelIdElement;
            if (presentModelId == null) {
               modelId = null;
            } else if (presentModelId instanceof ie2
               && (presentModelId.n().D instanceof String || presentModelId.n().D instanceof Number)) {
               modelId = (ie2) presentModelId;
            } else {
               throw new SensorMlLabException("ml_model.model_id must be a string or number", null);
            }
         }

         String name = getStringField(model, "name");
         String lab = getStringField(model, "lab");
         String modelType = getStringField(model, "model_type");
         List<String> sensorConfig = getStringList(model, "sensor_config");
         List<String> classNames = getStringList(model, "class_names");
         ce2 robotElement = model.z("robot");
         ce2 robot = robotElement == null ? null : robotElement.b();
         ce2 stabilizationElement = model.z("stabilization");
         ToggleMode stabilization;
         if (stabilizationElement == null) {
            stabilization = null;
         } else {
            ce2 presentStabilization = stabilizationElement instanceof fe2 ? null : stabilizationElement;
            if (presentStabilization == null) {
               stabilization = null;
            } else if (!(presentStabilization instanceof ie2) || !(presentStabilization.n().D instanceof String)) {
               throw new SensorMlLabException("ml_model.stabilization must be a string", null);
            } else {
               // Case-insensitive, so "ON" and "Default" are accepted; Locale.ROOT keeps the
               // lowercasing independent of the device locale.
               switch (presentStabilization.s().toLowerCase(Locale.ROOT)) {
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
         ce2 recordingsElement = model.z("recordings");
         // A missing recordings field is allowed, but one that is present must be an array whose
         // items each carry a string label and an array sensor_data_sequence.
         if (recordingsElement != null) {
            if (!(recordingsElement instanceof vd2)) {
               throw new SensorMlLabException("ml_model.recordings must be an array", null);
            }

            vd2 recordings = recordingsElement.k();
            sequences = new ArrayList<>(CollectionUtils.sizeOf(recordings));
            for (Object item : recordings.D) {
               ce2 recordingElement = (ce2) item;
               if (!(recordingElement instanceof ge2)) {
                  throw new SensorMlLabException("ML recording must be an object", null);
               }

               ge2 recording = recordingElement.l();
               String label = getStringField(recording, "label");
               ce2 sensorSequence = recording.z("sensor_data_sequence");
               if (sensorSequence == null) {
                  throw new SensorMlLabException("ML recording requires sensor_data_sequence", null);
               }

               if (!(sensorSequence instanceof vd2)) {
                  throw new SensorMlLabException("ML recording sensor_data_sequence must be an array", null);
               }

               // The sequence is stored as given here; snapshot content is not checked at this
               // point.
               sequences.add(new SensorMlLabRecordingPayload(label, sensorSequence.k().b()));
            }
         } else {
            sequences = gg1.D;
         }

         ce2 modelStateElement = model.z("model_state");
         ge2 modelState;
         if (modelStateElement == null) {
            modelState = null;
         } else {
            ce2 presentModelState = modelStateElement instanceof fe2 ? null : modelStateElement;
            if (presentModelState == null) {
               modelState = null;
            } else if (!(presentModelState instanceof ge2)) {
               throw new SensorMlLabException("ml_model.model_state must be an object", null);
            } else {
               modelState = presentModelState.l().b();
            }
         }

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
            model.b()
         );
      }
   }

   /**
    * Absent and non-string values both throw, so callers never receive null.
    */
   public static String getStringField(ge2 object, String name) {
      ce2 value = object.z(name);
      if (value != null && value instanceof ie2 && value.n().D instanceof String) {
         return value.s();
      } else {
         throw new SensorMlLabException("ML field " + name + " must be a string", null);
      }
   }

   /**
    * An empty array yields an empty list; one non-string element rejects the whole field.
    */
   public static ArrayList<String> getStringList(ge2 object, String name) {
      ce2 value = object.z(name);
      if (value != null && value instanceof vd2) {
         vd2 array = value.k();
         ArrayList<String> result = new ArrayList<>(CollectionUtils.sizeOf(array));
         for (Object item : array.D) {
            ce2 element = (ce2) item;
            if (!(element instanceof ie2) || !(element.n().D instanceof String)) {
               throw new SensorMlLabException("ML field " + name + " must contain strings", null);
            }

            result.add(element.s());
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
    * Builds a payload with placeholder arguments purely to run its checks; the result is
    * discarded. IllegalArgument and IllegalState failures are rewrapped, and anything else
    * propagates unchanged.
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

   /**
    * Returns null, after logging, when the selection's stabilization metadata cannot be parsed;
    * every other invalid input throws SensorMlLabException.
    */
   public static String exportProgram(
         Program2 program, ModelSelection2 modelSelection, boolean prettyPrint
   ) {
      // Without a selection no ml_model block is written, so a program that still references a
      // model is refused rather than exported without it.
      if (modelSelection == null && (MlModelXml.findModelReference(program) != null || MlModelXml.findModelId(program) != null)) {
         throw new SensorMlLabException("Cannot export a program with an unresolved Sensor ML model association", null);
      }

      ge2 programObject = GsonProvider.createGson(null, prettyPrint).u(program).l();
      w11 gson = STRICT_JSON;
      if (modelSelection != null) {
         ge2 mlModel = new ge2();
         String modelId = modelSelection.modelId;
         String trainingConfig = modelSelection.trainingConfig;
         List<SensorMlClass> classes = modelSelection.classes;
         mlModel.x("model_id", modelId);
         mlModel.x("name", modelSelection.name);
         mlModel.x("lab", "sensor");
         mlModel.x("model_type", modelSelection.modelType);
         // Stored sensor names are converted to display form, e.g. "ambientLight" becomes
         // "AmbientLight".
         vd2 sensorConfig = parseArrayField(modelSelection.sensorConfig, "sensor_config");
         List<ie2> displayNames = new ArrayList<>(CollectionUtils.sizeOf(sensorConfig));
         for (Object sensor : sensorConfig.D) {
            String displayName = toDisplaySensorName(((ce2) sensor).s());
            displayNames.add(new ie2(displayName));
         }

         mlModel.t(ListUtils.toJsonArray(displayNames), "sensor_config");
         Iterable<? extends SensorMlClass> iterable = (Iterable<? extends SensorMlClass>) classes;
         List<String> classNames = new ArrayList<>(CollectionUtils.sizeOf(iterable));
         for (SensorMlClass mlClass : classes) {
            classNames.add(mlClass.name);
         }

         mlModel.t(gson.u(classNames), "class_names");
         ce2 robot = parseField(modelSelection.robot, "robot");
         // A robot object is reduced to its id, so {"id":"3"} exports as 3. A missing or
         // unparsable id becomes fe2.D, and a non-object robot value is written as parsed.
         if (robot instanceof ge2) {
            ce2 idElement = robot.l().z("id");
            if (idElement != null && idElement instanceof ie2) {
               if (idElement.n().D instanceof Number) {
                  robot = (ie2) idElement;
               } else {
                  Integer parsedId = NumberParser.parseIntOrNull(idElement.s());
                  if (parsedId == null) {
                     robot = null;
                  } else {
                     robot = new ie2(parsedId);
                  }
               }
            } else {
               robot = null;
            }

            if (robot == null) {
               robot = fe2.D;
            }
         }

         mlModel.t(robot, "robot");
         ToggleMode stabilization = ViewUtils.parseStabilization(modelSelection.stabilization);
         if (stabilization == null) {
            Logger6.logError("The Sensor ML model linked to this program has invalid stabilization metadata");
            return null;
         }

         mlModel.x("stabilization", ListUtils.toJsonString(stabilization));
         List<ge2> recordings = new ArrayList<>();

         // Each recording is labeled with its class name, and recordings are grouped by class in
         // class order.
         for (SensorMlClass mlClass0 : classes) {
            Iterable<? extends SensorMlRecording> iterable0 = (Iterable<? extends SensorMlRecording>) mlClass0.recordings;
            List<ge2> classRecordings = new ArrayList<>(CollectionUtils.sizeOf(iterable0));

            for (SensorMlRecording recording : iterable0) {
               ge2 payloadRecord = new ge2();
               payloadRecord.x("label", mlClass0.name);
               vd2 sequence = parseArrayField(recording.sensorSequenceJson, "sensor_data_sequence");
               vd2 normalizedSequence = new vd2();
               for (Object item : sequence.D) {
                  ce2 sensorSequence = (ce2) item;
                  if (!(sensorSequence instanceof ge2)) {
                     throw new SensorMlLabException("ML snapshot must be an object", null);
                  }

                  ge2 displaySnapshot = new ge2();
                  // Keys are renamed to display form but values are copied as they are; no
                  // normalizeSnapshots checks run on this path.
                  for (Object entryItem : sensorSequence.l().D.entrySet()) {
                     Map.Entry entry = (Map.Entry) entryItem;
                     String apiName = (String) entry.getKey();
                     ce2 value = (ce2) entry.getValue();
                     String displayName = toDisplaySensorName(apiName);
                     displaySnapshot.t(value.b(), displayName);
                  }

                  normalizedSequence.t(displaySnapshot);
               }

               payloadRecord.t(SensorSequences.toElement(normalizedSequence), "sensor_data_sequence");
               classRecordings.add(payloadRecord);
            }

            Logger5Lists.addAll(classRecordings, recordings);
         }

         mlModel.t(gson.u(recordings), "recordings");
         SensorMlModelState selectedModelState = modelSelection.modelState;
         if (selectedModelState != null) {
            ce2 modelStateConfig = parseField(selectedModelState.json, "model_state");
            if (!(modelStateConfig instanceof ge2)) {
               throw new SensorMlLabException("ML model_state must be an object", null);
            }

            ge2 stateCopy = modelStateConfig.l().b();
            ce2 ownTrainingConfig = parseField(trainingConfig, "training_config");
            if (!(ownTrainingConfig instanceof ge2)) {
               throw new SensorMlLabException("ML training_config must be an object", null);
            }

            // The selection's training_config replaces any training_config already present in the
            // stored model_state.
            stateCopy.t(ownTrainingConfig.l().b(), "training_config");
            ce2 stateSensorConfig = stateCopy.z("sensor_config");
            if (stateSensorConfig instanceof vd2) {
               vd2 sensors = stateSensorConfig.k();
               List<ie2> stateDisplayNames = new ArrayList<>(CollectionUtils.sizeOf(sensors));

               for (Object sensor : sensors.D) {
                  // Normalized first so aliases also map, e.g. "imu" becomes "Attitude". An
                  // unsupported name throws here, unlike the top-level sensor_config conversion.
                  String displayName = toDisplaySensorName(normalizeSensorName(((ce2) sensor).s()));
                  stateDisplayNames.add(new ie2(displayName));
               }

               stateCopy.t(ListUtils.toJsonArray(stateDisplayNames), "sensor_config");
            }

            mlModel.t(stateCopy, "model_state");
         } else {
            ge2 stateCopy = new ge2();
            ce2 ownTrainingConfig = parseField(trainingConfig, "training_config");
            if (!(ownTrainingConfig instanceof ge2)) {
               throw new SensorMlLabException("ML training_config must be an object", null);
            }

            stateCopy.t(ownTrainingConfig.l().b(), "training_config");
            mlModel.t(stateCopy, "model_state");
         }

         programObject.t(mlModel, "ml_model");
      }

      return !prettyPrint ? LENIENT_JSON.q(programObject) : STRICT_JSON.q(programObject);
   }
}
