/*
 * Converts ChallengeDTO objects to and from JSON objects that hold up to 29 named properties. The
 * constructor looks up one Moshi adapter per value type, and both the read and the write path
 * share those adapters. fromJson matches each key to its index in options, stores the decoded
 * value in a local and clears that index's bit in an int mask; it skips unknown keys. When every
 * key was seen, it calls the 29-argument constructor directly. Otherwise it calls, through
 * reflection, a constructor that also takes the mask. toJson writes all 29 keys with the same
 * order and spelling that fromJson accepts, so its output reads back field for field.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ImageRenditions;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;


public final class ChallengeDTOJsonAdapter extends JsonAdapter {
    /**
     * Reflective handle to the ChallengeDTO constructor that takes the 29 values plus the mask and
     * a marker. It stays null until the first JSON object that lacks a property, and is reused
     * after that. It is volatile so that a handle stored by one thread is seen by the others.
     */
    public volatile Constructor<ChallengeDTO> constructorRef;
    /**
     * The list adapters are looked up for parameterized types (List of ChallengeLessonDTO, List of
     * ImageRenditions) rather than raw List, so each element is decoded by the adapter for its own
     * type.
     */
    public final JsonAdapter listOfChallengeLessonDTOAdapter;
    public final JsonAdapter listOfImageRenditionsAdapter;
    /**
     * Each nullable adapter is shared by every property of its type; for example,
     * nullableIntAdapter serves all ten Integer properties, from largeImageHeight to
     * thumbnailImageWidth.
     */
    public final JsonAdapter nullableStatusAdapter;
    public final JsonAdapter nullableBooleanAdapter;
    public final JsonAdapter nullableDateAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * JSON key table. A key's position here is both the number selectName returns and the mask bit
     * cleared for it, so reordering entries means renumbering the switch cases and the mask
     * constants together.
     */
    public final JsonReader.Options options;

    public ChallengeDTOJsonAdapter(Moshi moshi) {
        // Several keys differ from the field they fill: local_id fills id, id fills remoteId,
        // like_count fills likeCount, image fills regularImageUrl, is_myself fills isSelfAssigned,
        // thumbnail fills thumbnailImageUrl and activities fills challengeLessons.
        this.options = JsonReader.Options.of("local_id", "answersUrl", "approved", "attachedProgramIdentifier", "id", "description", "largeImageHeight", "largeImageUrl", "largeImageWidth", "latestActivityId", "like_count", "modified", "name", "originalActivityId", "progression", "regularImageHeight", "image", "regularImageWidth", "is_myself", "smallImageHeight", "smallImageUrl", "smallImageWidth", "started", "status", "thumbnailImageHeight", "thumbnail", "thumbnailImageWidth", "images", "activities");
        this.nullableLongAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "answersUrl");
        this.nullableDateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "approved");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "largeImageHeight");
        // The label passed here is the field name isSelfAssigned, not its JSON key is_myself; the
        // same holds for challengeLessons below, whose key is activities.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isSelfAssigned");
        this.nullableStatusAdapter = moshi.adapter(Challenge.Status.class, Util.NO_ANNOTATIONS, "status");
        this.listOfImageRenditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ImageRenditions.class), Util.NO_ANNOTATIONS, "images");
        this.listOfChallengeLessonDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChallengeLessonDTO.class), Util.NO_ANNOTATIONS, "challengeLessons");
    }

    /**
     * Reads one JSON object into a ChallengeDTO, and any property may be absent or null. An
     * explicit null still counts as present, so its field gets null rather than whatever the
     * defaults constructor would give it. A key repeated in the input keeps its last value,
     * because clearing a bit again changes nothing.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Long id = null;
            String answersUrl = null;
            Date approved = null;
            String attachedProgramIdentifier = null;
            // Holds the value of the JSON key id, while the local named id above holds local_id.
            Long remoteId = null;
            String description = null;
            Integer largeImageHeight = null;
            String largeImageUrl = null;
            Integer largeImageWidth = null;
            Long latestActivityId = null;
            Integer likeCount = null;
            Date modified = null;
            String name = null;
            Long originalActivityId = null;
            Integer progression = null;
            Integer regularImageHeight = null;
            String regularImageUrl = null;
            Integer regularImageWidth = null;
            Boolean isSelfAssigned = null;
            Integer smallImageHeight = null;
            String smallImageUrl = null;
            Integer smallImageWidth = null;
            Date started = null;
            Challenge.Status status = null;
            Integer thumbnailImageHeight = null;
            String thumbnailImageUrl = null;
            Integer thumbnailImageWidth = null;
            List<ImageRenditions> images = null;
            List<ChallengeLessonDTO> challengeLessons = null;
            // each property that is read clears its bit in the mask
            int mask = -1;
            // Keys may arrive in any order; selectName returns the key's index in options, or -1
            // for a name not in the table.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // The unknown name and its whole value, including any nested object or
                        // array, are consumed so that the next iteration starts on the following
                        // key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                        // -2 is every bit except bit 0, so this clears bit 0 for index 0. Each
                        // later case uses the complement of 1 shifted left by its index; for
                        // example, case 4 uses -17, which is the complement of 16.
                        mask = mask & -2;
                        break;
                    case 1:
                        answersUrl = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -3;
                        break;
                    case 2:
                        approved = (Date) this.nullableDateAdapter.fromJson(jsonReader);
                        mask = mask & -5;
                        break;
                    case 3:
                        attachedProgramIdentifier = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -9;
                        break;
                    case 4:
                        remoteId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                        mask = mask & -17;
                        break;
                    case 5:
                        description = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -33;
                        break;
                    case 6:
                        largeImageHeight = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -65;
                        break;
                    case 7:
                        largeImageUrl = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -129;
                        break;
                    case 8:
                        largeImageWidth = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -257;
                        break;
                    case 9:
                        latestActivityId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                        mask = mask & -513;
                        break;
                    case 10:
                        likeCount = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -1025;
                        break;
                    case 11:
                        modified = (Date) this.nullableDateAdapter.fromJson(jsonReader);
                        mask = mask & -2049;
                        break;
                    case 12:
                        name = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -4097;
                        break;
                    case 13:
                        originalActivityId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                        mask = mask & -8193;
                        break;
                    case 14:
                        progression = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -16385;
                        break;
                    case 15:
                        regularImageHeight = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -32769;
                        break;
                    case 16:
                        regularImageUrl = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -65537;
                        break;
                    case 17:
                        regularImageWidth = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -131073;
                        break;
                    case 18:
                        isSelfAssigned = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                        mask = mask & -262145;
                        break;
                    case 19:
                        smallImageHeight = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -524289;
                        break;
                    case 20:
                        smallImageUrl = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -1048577;
                        break;
                    case 21:
                        smallImageWidth = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -2097153;
                        break;
                    case 22:
                        started = (Date) this.nullableDateAdapter.fromJson(jsonReader);
                        mask = mask & -4194305;
                        break;
                    case 23:
                        status = (Challenge.Status) this.nullableStatusAdapter.fromJson(jsonReader);
                        mask = mask & -8388609;
                        break;
                    case 24:
                        thumbnailImageHeight = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -16777217;
                        break;
                    case 25:
                        thumbnailImageUrl = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        mask = mask & -33554433;
                        break;
                    case 26:
                        thumbnailImageWidth = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        mask = mask & -67108865;
                        break;
                    case 27:
                        images = (List) this.listOfImageRenditionsAdapter.fromJson(jsonReader);
                        mask = mask & -134217729;
                        break;
                    case 28:
                        challengeLessons = (List) this.listOfChallengeLessonDTOAdapter.fromJson(jsonReader);
                        // Bit 28 is the last one used. Bits 29 to 31 are never cleared, which is
                        // why the value for a full read below is not zero.
                        mask = mask & -268435457;
                        break;
                    default:
                        break;
                }
            }
            // endObject expects the reader to be at the object's closing brace, which holds once
            // the loop has consumed every name.
            jsonReader.endObject();
            // all 29 properties present: use the primary constructor
            if (mask == -536870912) {
                return new ChallengeDTO(id, answersUrl, approved, attachedProgramIdentifier, remoteId, description, largeImageHeight, largeImageUrl, largeImageWidth, latestActivityId, likeCount, modified, name, originalActivityId, progression, regularImageHeight, regularImageUrl, regularImageWidth, isSelfAssigned, smallImageHeight, smallImageUrl, smallImageWidth, started, status, thumbnailImageHeight, thumbnailImageUrl, thumbnailImageWidth, images, challengeLessons);
            }
            // otherwise the defaults constructor fills in the properties whose bits are still set
            Constructor<ChallengeDTO> constructor = this.constructorRef;
            // The lookup runs only while no handle is cached; two threads arriving together may
            // each look it up and each store the constructor they found.
            if (constructor == null) {
                // The list holds the 29 boxed property types in options order, then int for the
                // mask, then the class Moshi supplies as DEFAULT_CONSTRUCTOR_MARKER. If
                // ChallengeDTO's declared constructor no longer matches this list,
                // getDeclaredConstructor throws NoSuchMethodException.
                Class[] parameterTypes = {Long.class, String.class, Date.class, String.class, Long.class, String.class, Integer.class, String.class, Integer.class, Long.class, Integer.class, Date.class, String.class, Long.class, Integer.class, Integer.class, String.class, Integer.class, Boolean.class, Integer.class, String.class, Integer.class, Date.class, Challenge.Status.class, Integer.class, String.class, Integer.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = ChallengeDTO.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // 31 slots: 29 property values, then the mask, then the marker.
            Object[] args = new Object[31];
            // The mask is boxed because newInstance takes Object arguments; it is unboxed again
            // for the int parameter.
            Integer maskValue = Integer.valueOf(mask);
            args[0] = id;
            args[1] = answersUrl;
            args[2] = approved;
            args[3] = attachedProgramIdentifier;
            args[4] = remoteId;
            args[5] = description;
            args[6] = largeImageHeight;
            args[7] = largeImageUrl;
            args[8] = largeImageWidth;
            args[9] = latestActivityId;
            args[10] = likeCount;
            args[11] = modified;
            args[12] = name;
            args[13] = originalActivityId;
            args[14] = progression;
            args[15] = regularImageHeight;
            args[16] = regularImageUrl;
            args[17] = regularImageWidth;
            args[18] = isSelfAssigned;
            args[19] = smallImageHeight;
            args[20] = smallImageUrl;
            args[21] = smallImageWidth;
            args[22] = started;
            args[23] = status;
            args[24] = thumbnailImageHeight;
            args[25] = thumbnailImageUrl;
            args[26] = thumbnailImageWidth;
            args[27] = images;
            args[28] = challengeLessons;
            args[29] = maskValue;
            // The marker slot is left null; the constructor was chosen by the marker's type, not
            // by a value.
            args[30] = null;
            // newInstance wraps any exception the constructor throws in InvocationTargetException,
            // and the catch below passes that on as it is.
            ChallengeDTO newInstance = constructor.newInstance(args);
            return newInstance;
        } catch (Throwable thrown) {
            // Every Throwable, including IOException from the reader and the checked reflection
            // exceptions, leaves the method unwrapped. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes every property of a non-null ChallengeDTO as a key, null fields included. Each value
     * goes to the same shared adapter that fromJson uses for that type, and how a null value
     * appears is left to those adapters and the writer.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ChallengeDTO challengeDTO = (ChallengeDTO) value;
        // A null value is rejected with NullPointerException rather than written as JSON null; the
        // message points to nullSafe(), the JsonAdapter wrapper that handles null instead.
        if (challengeDTO != null) {
            jsonWriter.beginObject();
            // The written keys follow the options table in order, so local_id here carries the id
            // field, and the key id further down carries remoteId.
            jsonWriter.name("local_id");
            this.nullableLongAdapter.toJson(jsonWriter, challengeDTO.id);
            jsonWriter.name("answersUrl");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.answersUrl);
            jsonWriter.name("approved");
            this.nullableDateAdapter.toJson(jsonWriter, challengeDTO.approved);
            jsonWriter.name("attachedProgramIdentifier");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.attachedProgramIdentifier);
            jsonWriter.name("id");
            this.nullableLongAdapter.toJson(jsonWriter, challengeDTO.remoteId);
            jsonWriter.name("description");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.description);
            jsonWriter.name("largeImageHeight");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.largeImageHeight);
            jsonWriter.name("largeImageUrl");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.largeImageUrl);
            jsonWriter.name("largeImageWidth");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.largeImageWidth);
            jsonWriter.name("latestActivityId");
            this.nullableLongAdapter.toJson(jsonWriter, challengeDTO.latestActivityId);
            jsonWriter.name("like_count");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.likeCount);
            jsonWriter.name("modified");
            this.nullableDateAdapter.toJson(jsonWriter, challengeDTO.modified);
            jsonWriter.name("name");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.name);
            jsonWriter.name("originalActivityId");
            this.nullableLongAdapter.toJson(jsonWriter, challengeDTO.originalActivityId);
            jsonWriter.name("progression");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.progression);
            jsonWriter.name("regularImageHeight");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.regularImageHeight);
            // The key is image, not regularImageUrl, matching index 16 in options.
            jsonWriter.name("image");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.regularImageUrl);
            jsonWriter.name("regularImageWidth");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.regularImageWidth);
            jsonWriter.name("is_myself");
            this.nullableBooleanAdapter.toJson(jsonWriter, challengeDTO.isSelfAssigned);
            jsonWriter.name("smallImageHeight");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.smallImageHeight);
            jsonWriter.name("smallImageUrl");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.smallImageUrl);
            jsonWriter.name("smallImageWidth");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.smallImageWidth);
            jsonWriter.name("started");
            this.nullableDateAdapter.toJson(jsonWriter, challengeDTO.started);
            jsonWriter.name("status");
            this.nullableStatusAdapter.toJson(jsonWriter, challengeDTO.status);
            jsonWriter.name("thumbnailImageHeight");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.thumbnailImageHeight);
            jsonWriter.name("thumbnail");
            this.nullableStringAdapter.toJson(jsonWriter, challengeDTO.thumbnailImageUrl);
            jsonWriter.name("thumbnailImageWidth");
            this.nullableIntAdapter.toJson(jsonWriter, challengeDTO.thumbnailImageWidth);
            jsonWriter.name("images");
            this.listOfImageRenditionsAdapter.toJson(jsonWriter, challengeDTO.images);
            // activities carries challengeLessons, matching index 28.
            jsonWriter.name("activities");
            this.listOfChallengeLessonDTOAdapter.toJson(jsonWriter, challengeDTO.challengeLessons);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns a fixed label naming ChallengeDTO, not any decoded value.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ChallengeDTO)";
    }

    // rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so thrown is rethrown exactly as it
        // was. The declared RuntimeException return type is never produced; it lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
