package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SensorMlLabModelPayload {
	public final JsonScalar fileId;
	public final String name;
	public final String lab;
	public final String modelType;
	public final ArrayList sensorConfig;
	public final ArrayList classNames;
	public final JsonItem robot;
	public final ToggleMode stabilization;
	public final List recordings;
	public final JsonMap modelState;
	public final JsonMap rawJson;
	
	public SensorMlLabModelPayload(final JsonScalar fileId, final String name, final String lab, final String modelType, final ArrayList sensorConfig, final ArrayList classNames, final JsonItem robot, final ToggleMode stabilization, final List recordings, final JsonMap modelState, final JsonMap rawJson) {
		this.fileId = fileId;
		this.name = name;
		this.lab = lab;
		this.modelType = modelType;
		this.sensorConfig = sensorConfig;
		this.classNames = classNames;
		this.robot = robot;
		this.stabilization = stabilization;
		this.recordings = recordings;
		this.modelState = modelState;
		this.rawJson = rawJson;
	}
	
	public static String deriveUuid(final String... array) {
		try {
			final StringBuilder sb = new StringBuilder();
			sb.append((CharSequence)"");
			int n = 0;
			for (final String s : array) {
				if (++n > 1) {
					sb.append((CharSequence)"\u0000");
				}
				TextViewHelperBase.appendElement(sb, s, null);
			}
			sb.append((CharSequence)"");
			final byte[] bytes = sb.toString().getBytes(TextEncodings.DEFAULT);
			bytes.getClass();
			final String string = UUID.nameUUIDFromBytes(bytes).toString();
			string.getClass();
			return string;
		}
		catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}
	
	public final ModelSelection2 buildPayload(final long modelKey, final long stateKey, final String modelId) {
		if (!StringChecks.isBlank(modelId)) {
			final String lab = this.lab;
			if (!lab.equals("sensor")) {
				throw new MlPayloadException("Unsupported ML lab: ".concat(lab), null);
			}
			final String modelType = this.modelType;
			if (!modelType.equals("nn")) {
				throw new MlPayloadException("Unsupported ML model type: ".concat(modelType), null);
			}
			final JsonConverter strict_JSON = MlSensorUtils.STRICT_JSON;
			final ArrayList sensorConfig = this.sensorConfig;
			final int capacity = CollectionUtils.sizeHint(sensorConfig);
			final ArrayList sensors = new ArrayList<String>(capacity);
			for (int size = sensorConfig.size(), i = 0; i < size; ++i) {
				sensors.add(MlSensorUtils.normalizeSensorName((String)sensorConfig.get(i)));
			}
			if (CollectionsKt.toSet(CollectionsKt.toSet(sensors)).size() != sensors.size()) {
				Intrinsics.throwIllegalState("ML sensor configuration contains duplicate sensors");
				return null;
			}
			final JsonConverterBuilder builder = new JsonConverterBuilder();
			builder.escapeHtml = false;
			final ArrayList sensorKeys = JsonListParser.parse(new JsonConverter(builder).serialize(sensors));
			JsonMap modelState = this.modelState;
			if (modelState != null && modelState.members.size == 0) {
				modelState = null;
			}
			JsonMap deepCopy;
			if (modelState != null) {
				final JsonConverter strict_JSON1 = MlSensorUtils.STRICT_JSON;
				deepCopy = modelState.deepCopy();
				final JsonItem value = deepCopy.get("sensor_config");
				if (value != null) {
					Object value2;
					if (value instanceof JsonList) {
						value2 = value;
					}
					else {
						value2 = null;
					}
					if (value2 != null) {
						final JsonList array = ((JsonList)value2).asList();
						final int capacity2 = CollectionUtils.sizeHint(array);
						final ArrayList normalized = new ArrayList<JsonScalar>(capacity2);
						final ArrayList elements = array.elements;
						for (int size2 = elements.size(), j = 0; j < size2; ++j) {
							final JsonItem element = (JsonItem)elements.get(j);
							final JsonConverter strict_JSON2 = MlSensorUtils.STRICT_JSON;
							final String s2 = element.asString();
							s2.getClass();
							final String normalizeSensorName = MlSensorUtils.normalizeSensorName(s2);
							normalized.add(new JsonScalar(normalizeSensorName));
						}
						deepCopy.putElement(ListUtils.toJsonList(normalized), "sensor_config");
					}
				}
			}
			else {
				deepCopy = null;
			}
			final ArrayList classNames = this.classNames;
			final Set classSet = CollectionsKt.toSet(classNames);
			if (classSet.size() == classNames.size()) {
				final Iterable recordings = (Iterable)this.recordings;
				if (!(recordings instanceof Collection) || !((Collection)recordings).isEmpty()) {
					final Iterator iterator = recordings.iterator();
					while (iterator.hasNext()) {
						if (!classSet.contains(((SensorMlLabRecordingPayload)iterator.next()).label)) {
							Intrinsics.throwIllegalState("ML recording label does not match a class name");
							return null;
						}
					}
				}
				final LinkedHashMap byLabel = new LinkedHashMap();
				for (final Object next : recordings) {
					final String label = ((SensorMlLabRecordingPayload)next).label;
					ArrayList group;
					if ((group = (ArrayList)byLabel.get(label)) == null) {
						group = new ArrayList();
						byLabel.put(label, group);
					}
					((List)group).add(next);
				}
				final ArrayList classes = new ArrayList<SensorMlClass>(CollectionUtils.sizeHint(classNames));
				final Iterator iterator2 = classNames.iterator();
				int classIndex = 0;
				while (iterator2.hasNext()) {
					final Object next2 = iterator2.next();
					final int nextClassIndex = classIndex + 1;
					if (classIndex < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					final String className = (String)next2;
					final String classId = deriveUuid(new String[] { modelId, "class", String.valueOf(classIndex), className });
					List classRecordings;
					if ((classRecordings = (List)byLabel.get(className)) == null) {
						classRecordings = kotlin.collections.EmptyList.INSTANCE;
					}
					final Iterable iterable = (Iterable)classRecordings;
					final ArrayList recordingList = new ArrayList<SensorMlRecording>(CollectionUtils.sizeHint(iterable));
					int recordingIndex = 0;
					for (final Object next3 : iterable) {
						final int nextRecordingIndex = recordingIndex + 1;
						if (recordingIndex < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}
						final JsonConverter strict_JSON3 = MlSensorUtils.STRICT_JSON;
						final JsonList sensorData = MlSensorUtils.getSensorData(((SensorMlLabRecordingPayload)next3).sensorData, sensors);
						final ArrayList samples = sensorData.elements;
						for (int size3 = samples.size(), k = 0; k < size3; ++k) {
							SensorSampleChecks.requireSensors(((JsonItem)samples.get(k)).asMap(), sensorKeys);
						}
						recordingList.add(new SensorMlRecording(modelKey, deriveUuid(new String[] { modelId, "recording", String.valueOf(classIndex), String.valueOf(recordingIndex) }), sensorData.toString()));
						recordingIndex = nextRecordingIndex;
					}
					classes.add(new SensorMlClass(classId, className, recordingList));
					classIndex = nextClassIndex;
				}
				final JsonConverter strict_JSON4 = MlSensorUtils.STRICT_JSON;
				final JsonItem robot = this.robot;
				JsonMap robotJson;
				if (robot == null || robot instanceof JsonNullItem) {
					robotJson = new JsonMap();
				}
				else if (robot instanceof JsonMap) {
					robotJson = robot.asMap().deepCopy();
					if (robotJson.get("id") == null) {
						final JsonItem typeValue = robotJson.get("type");
						if (typeValue != null) {
							final String s4 = typeValue.asString();
							if (s4 != null) {
								final Number robotId = MlSensorUtils.getRobotId(s4);
								if (robotId != null) {
									robotJson.putNumber(robotId.intValue(), "id");
								}
							}
						}
					}
				}
				else {
					JsonScalar scalar = robot.asScalar();
					if (!(scalar.value instanceof Number)) {
						scalar = null;
					}
					Integer robotNumber;
					if (scalar != null) {
						robotNumber = scalar.asInteger();
					}
					else {
						final String s5 = robot.asString();
						s5.getClass();
						robotNumber = NumberParser.parseInt(s5);
						if (robotNumber == null) {
							final String s6 = robot.asString();
							s6.getClass();
							robotNumber = MlSensorUtils.getRobotId(s6);
						}
					}
					final JsonMap robotMap = new JsonMap();
					if (robotNumber != null) {
						robotMap.putNumber(robotNumber, "id");
					}
					if (robot instanceof JsonScalar && robot.asScalar().value instanceof String) {
						final String s7 = robot.asString();
						s7.getClass();
						if (NumberParser.parseInt(s7) != null) {
							robotJson = robotMap;
						}
						else {
							final String s8 = robot.asString();
							s8.getClass();
							final Locale us = Locale.US;
							us.getClass();
							final String lowerCase = s8.toLowerCase(us);
							lowerCase.getClass();
							String robotType;
							switch (lowerCase) {
								case "bolt+":
								case "bolt-plus":
								case "boltplus": {
									robotType = "BOLT-PLUS";
									break;
								}
								case "rvr+":
								case "rvr-plus":
								case "rvrplus": {
									robotType = "RVR";
									break;
								}
								default: {
									robotType = s8.toUpperCase(us);
									robotType.getClass();
									break;
								}
							}
							robotMap.putString("type", robotType);
							robotJson = robotMap;
						}
					}
					else {
						robotJson = robotMap;
					}
				}
				final ToggleMode stabilization = this.stabilization;
				String string;
				if (stabilization != null) {
					string = ListUtils.nameOf(stabilization);
				}
				else {
					string = "default";
				}
				final String string2 = new JsonScalar(string).toString();
				String string3;
				if (deepCopy != null) {
					final JsonItem value6 = deepCopy.get("training_config");
					if (value6 != null) {
						Object value7;
						if (value6 instanceof JsonMap) {
							value7 = value6;
						}
						else {
							value7 = null;
						}
						if (value7 != null) {
							string3 = value7.toString();
						}
						else {
							string3 = "{}";
						}
					}
					else {
						string3 = "{}";
					}
				}
				else {
					string3 = "{}";
				}
				final String string4 = robotJson.toString();
				final JsonConverterBuilder builder2 = new JsonConverterBuilder();
				builder2.escapeHtml = false;
				final String sensorsJson = new JsonConverter(builder2).serialize(sensors);
				SensorMlModelState state = null;
				if (deepCopy != null) {
					state = new SensorMlModelState(stateKey, deepCopy.toString());
				}
				return new ModelSelection2(modelId, this.name, modelType, string4, sensorsJson, string2, string3, classes, state, modelKey, stateKey, null, 6144);
			}
			Intrinsics.throwIllegalState("ML class names must be unique");
			return null;
		}
		Intrinsics.throwIllegalState("Local Sensor ML model ID cannot be blank");
		return null;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof SensorMlLabModelPayload) || !Intrinsics.areEqual(this.fileId, ((SensorMlLabModelPayload)o).fileId) || !this.name.equals(((SensorMlLabModelPayload)o).name) || !this.lab.equals(((SensorMlLabModelPayload)o).lab) || !this.modelType.equals(((SensorMlLabModelPayload)o).modelType) || !this.sensorConfig.equals(((SensorMlLabModelPayload)o).sensorConfig) || !this.classNames.equals(((SensorMlLabModelPayload)o).classNames) || !Intrinsics.areEqual(this.robot, ((SensorMlLabModelPayload)o).robot) || this.stabilization != ((SensorMlLabModelPayload)o).stabilization || !this.recordings.equals(((SensorMlLabModelPayload)o).recordings) || !Intrinsics.areEqual(this.modelState, ((SensorMlLabModelPayload)o).modelState) || !this.rawJson.equals(((SensorMlLabModelPayload)o).rawJson)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		final JsonScalar fileId = this.fileId;
		final int n = ((fileId == null) ? 0 : fileId.hashCode()) * 31;
		final String name = this.name;
		final String lab = this.lab;
		final int h = CommonHelpers.combineHash(CommonHelpers.combineHash(CommonHelpers.combineHash(n, 31, name), 31, lab), 31, this.modelType);
		final ArrayList sensorConfig = this.sensorConfig;
		final int n2 = (h + sensorConfig.hashCode()) * 31;
		final ArrayList classNames = this.classNames;
		final int n3 = (n2 + classNames.hashCode()) * 31;
		final JsonItem robot = this.robot;
		final int n4 = (n3 + ((robot == null) ? 0 : robot.hashCode())) * 31;
		final ToggleMode stabilization = this.stabilization;
		final int n5 = (n4 + ((stabilization == null) ? 0 : stabilization.hashCode())) * 31;
		final List recordings = this.recordings;
		final int n6 = (n5 + recordings.hashCode()) * 31;
		final JsonMap modelState = this.modelState;
		final int n7 = (n6 + ((modelState != null) ? modelState.members.hashCode() : 0)) * 31;
		final JsonMap rawJson = this.rawJson;
		return n7 + rawJson.members.hashCode();
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("SensorMlLabModelPayload(fileId=");
		sb.append(this.fileId);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", lab=");
		SensorGroupSteps.appendAll(sb, this.lab, ", modelType=", this.modelType, ", sensorConfig=");
		sb.append(this.sensorConfig);
		sb.append(", classNames=");
		sb.append(this.classNames);
		sb.append(", robot=");
		sb.append(this.robot);
		sb.append(", stabilization=");
		sb.append(this.stabilization);
		sb.append(", recordings=");
		sb.append(this.recordings);
		sb.append(", modelState=");
		sb.append(this.modelState);
		sb.append(", rawJson=");
		sb.append(this.rawJson);
		sb.append(")");
		return sb.toString();
	}
	
	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
