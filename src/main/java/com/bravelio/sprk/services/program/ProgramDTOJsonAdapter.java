/*
 * Converts one program object between JSON and ProgramDTO through Moshi. The constructor looks up
 * one sub-adapter per value type, and every read and write reuses them. Reading walks the object's
 * keys and maps each known name through the options table to a case index. It decodes the value
 * with the matching sub-adapter and clears that index's bit in an int mask, skipping unknown keys.
 * When all 29 names were seen it calls ProgramDTO's plain constructor; otherwise it invokes a
 * reflected constructor that also takes the mask, cached in a volatile field. Writing emits all 29
 * names in the same order.
 */
package com.bravelio.sprk.services.program;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.bravelio.sprk.programs.CanvasType;

public final class ProgramDTOJsonAdapter extends JsonAdapter {
    /**
     * Shared by all nine boolean properties, so its lookup name is only that of the first.
     */
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter canvasTypeAdapter;
    public final JsonAdapter dateAdapter;
    /**
     * Looked up on the first read that misses a property and reused afterwards. It is volatile so
     * a reference stored by one thread is seen by others, and threads racing on the first lookup
     * each store an equivalent constructor.
     */
    public volatile Constructor constructor;
    public final JsonAdapter idAdapter;
    public final JsonAdapter imageListAdapter;
    public final JsonAdapter likeCountAdapter;
    /**
     * Index i of these names is both the switch case in fromJson and bit i of the presence mask.
     * Adding, removing or reordering a name therefore means changing the case labels, the mask
     * constants, the argument array and the parameter type list together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter optionalStringAdapter;
    public final JsonAdapter rankAdapter;
    public final JsonAdapter requiredStringAdapter;
    public final JsonAdapter robotListAdapter;
    public final JsonAdapter searchRankAdapter;
    public final JsonAdapter statusAdapter;

    public ProgramDTOJsonAdapter(Moshi moshi) {
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.options = JsonReader.Options.of(
                "id", "is_tutorial", "shared_with_teacher", "shared_with_classmates",
                "rank", "search_rank", "kid_or_parent", "public",
                "created_date", "modified_date", "parent_image_url", "title",
                "description", "media", "media_content_type", "is_liked",
                "is_featured", "program", "youtube_id", "external_media_url",
                "status", "is_flagged", "creator_name", "like_count",
                "program_type", "by_partner", "virtual_env", "robots", "images");
        // The third argument only labels the lookup in Moshi's error messages; shared adapters
        // carry the name of whichever property was looked up first.
        this.idAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isTutorial");
        // Boxed Integer.class, unlike the Integer.TYPE used for like_count, so rank may hold JSON
        // null and gets no null check in fromJson.
        this.rankAdapter = moshi.adapter(Integer.class, noAnnotations, "rank");
        this.searchRankAdapter = moshi.adapter(Float.TYPE, noAnnotations, "searchRank");
        // requiredStringAdapter and optionalStringAdapter come from the same String lookup; they
        // differ only in whether fromJson null-checks what it reads through them.
        this.requiredStringAdapter = moshi.adapter(String.class, noAnnotations, "kidOrParent");
        this.dateAdapter = moshi.adapter(Date.class, noAnnotations, "createdDate");
        this.optionalStringAdapter = moshi.adapter(String.class, noAnnotations, "description");
        this.statusAdapter = moshi.adapter(Program.Status.class, noAnnotations, "status");
        this.likeCountAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "likeCount");
        this.canvasTypeAdapter = moshi.adapter(CanvasType.class, noAnnotations, "canvasType");
        // Built from parameterized List types so each element is decoded with Moshi's adapter for
        // ProgramRobot or ImageRenditions.
        this.robotListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProgramRobot.class), noAnnotations, "robots");
        this.imageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ImageRenditions.class), noAnnotations, "images");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Every throwable, including IOException from the reader and checked reflection
        // exceptions, leaves through rethrow unchanged, so the reflective calls below need no
        // declared exceptions.
        try {
            // getClass() throws NullPointerException for a null reader before any reading starts.
            reader.getClass();
            // Primitive-typed properties start with non-null placeholders (0, false, 0.0) because
            // Constructor.newInstance cannot unbox null for a primitive parameter. These
            // placeholders reach ProgramDTO only on the mask path, where the bit still set marks
            // them absent.
            Long id = 0L;
            // The chained assignment gives all nine booleans the same false placeholder until each
            // is replaced by its own read.
            Boolean isTutorial = Boolean.FALSE;
            Boolean sharedWithTeacher = isTutorial;
            Boolean sharedWithClassmates = sharedWithTeacher;
            Boolean isPublic = sharedWithClassmates;
            Boolean isByPartner = isPublic;
            Boolean isVirtual = isByPartner;
            Boolean isFavourite = isVirtual;
            Boolean isFeatured = isFavourite;
            Boolean isFlagged = isFeatured;
            // Reference-typed properties start as null; a required one can reach the direct
            // constructor only after it has been read and null-checked.
            Integer rank = null;
            Float searchRank = 0.0f;
            Integer likeCount = 0;
            String kidOrParent = null;
            Date createdDate = null;
            String parentImageUrl = null;
            CanvasType canvasType = null;
            String title = null;
            Date modifiedDate = null;
            String description = null;
            String media = null;
            String mediaContentType = null;
            String program = null;
            String youtubeId = null;
            String externalMediaUrl = null;
            String creatorName = null;
            Program.Status status = null;
            List robots = null;
            List images = null;
            // Each bit still set marks a property that was absent and keeps its default value
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                // A repeated key is decoded again, the later value wins, and its bit simply stays
                // cleared.
                switch (reader.selectName(this.options)) {
                    // Both name and value are skipped, so unknown keys, including nested objects
                    // or arrays, are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Case n clears only bit n with ~(1 << n): -2 is ~1 for id at bit 0, and
                        // case 4 (rank) uses -17, which is ~16.
                        mask &= -2;
                        break;
                    case 1:
                        isTutorial = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isTutorial == null) {
                            throw Util.unexpectedNull("isTutorial", "is_tutorial", reader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        sharedWithTeacher = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (sharedWithTeacher == null) {
                            throw Util.unexpectedNull("sharedWithTeacher", "shared_with_teacher", reader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        sharedWithClassmates = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (sharedWithClassmates == null) {
                            throw Util.unexpectedNull("sharedWithClassmates", "shared_with_classmates", reader);
                        }
                        mask &= -9;
                        break;
                    case 4:
                        // rank, both dates, description, media, media_content_type, program,
                        // youtube_id, status, robots and images have no null check. A JSON null
                        // for any of them is kept and still counts as present.
                        rank = (Integer) this.rankAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        searchRank = (Float) this.searchRankAdapter.fromJson(reader);
                        if (searchRank == null) {
                            throw Util.unexpectedNull("searchRank", "search_rank", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        kidOrParent = (String) this.requiredStringAdapter.fromJson(reader);
                        if (kidOrParent == null) {
                            throw Util.unexpectedNull("kidOrParent", "kid_or_parent", reader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        isPublic = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isPublic == null) {
                            throw Util.unexpectedNull("isPublic", "public", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        createdDate = (Date) this.dateAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        modifiedDate = (Date) this.dateAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        parentImageUrl = (String) this.requiredStringAdapter.fromJson(reader);
                        if (parentImageUrl == null) {
                            throw Util.unexpectedNull("parentImageUrl", "parent_image_url", reader);
                        }
                        mask &= -1025;
                        break;
                    case 11:
                        title = (String) this.requiredStringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        mask &= -2049;
                        break;
                    case 12:
                        description = (String) this.optionalStringAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        media = (String) this.optionalStringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        mediaContentType = (String) this.optionalStringAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                    case 15:
                        isFavourite = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isFavourite == null) {
                            throw Util.unexpectedNull("isFavourite", "is_liked", reader);
                        }
                        mask &= -32769;
                        break;
                    case 16:
                        isFeatured = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isFeatured == null) {
                            throw Util.unexpectedNull("isFeatured", "is_featured", reader);
                        }
                        mask &= -65537;
                        break;
                    case 17:
                        program = (String) this.optionalStringAdapter.fromJson(reader);
                        mask &= -131073;
                        break;
                    case 18:
                        youtubeId = (String) this.optionalStringAdapter.fromJson(reader);
                        mask &= -262145;
                        break;
                    case 19:
                        externalMediaUrl = (String) this.requiredStringAdapter.fromJson(reader);
                        if (externalMediaUrl == null) {
                            throw Util.unexpectedNull("externalMediaUrl", "external_media_url", reader);
                        }
                        mask &= -524289;
                        break;
                    case 20:
                        status = (Program.Status) this.statusAdapter.fromJson(reader);
                        mask &= -1048577;
                        break;
                    case 21:
                        isFlagged = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isFlagged == null) {
                            throw Util.unexpectedNull("isFlagged", "is_flagged", reader);
                        }
                        mask &= -2097153;
                        break;
                    case 22:
                        creatorName = (String) this.requiredStringAdapter.fromJson(reader);
                        if (creatorName == null) {
                            throw Util.unexpectedNull("creatorName", "creator_name", reader);
                        }
                        mask &= -4194305;
                        break;
                    case 23:
                        likeCount = (Integer) this.likeCountAdapter.fromJson(reader);
                        if (likeCount == null) {
                            throw Util.unexpectedNull("likeCount", "like_count", reader);
                        }
                        mask &= -8388609;
                        break;
                    case 24:
                        // program_type is decoded as CanvasType and, like the required strings,
                        // may not be null.
                        canvasType = (CanvasType) this.canvasTypeAdapter.fromJson(reader);
                        if (canvasType == null) {
                            throw Util.unexpectedNull("canvasType", "program_type", reader);
                        }
                        mask &= -16777217;
                        break;
                    case 25:
                        isByPartner = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isByPartner == null) {
                            throw Util.unexpectedNull("isByPartner", "by_partner", reader);
                        }
                        mask &= -33554433;
                        break;
                    case 26:
                        isVirtual = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isVirtual == null) {
                            throw Util.unexpectedNull("isVirtual", "virtual_env", reader);
                        }
                        mask &= -67108865;
                        break;
                    case 27:
                        robots = (List) this.robotListAdapter.fromJson(reader);
                        mask &= -134217729;
                        break;
                    case 28:
                        images = (List) this.imageListAdapter.fromJson(reader);
                        // This is bit 28, the last of the 29 property bits.
                        mask &= -268435457;
                        break;
                }
            }
            reader.endObject();
            // -536870912 is ~(2^29 - 1): bits 0 to 28 cleared and the three high bits still set
            // from the initial -1. Only reading all 29 names reaches it. For example, if only
            // title (bit 11) was missing, mask is -536870912 + 2048 = -536868864, and this branch
            // runs.
            if (mask != -536870912) {
                // Some properties were absent: use the synthetic constructor that applies their defaults
                Constructor defaultsConstructor = this.constructor;
                if (defaultsConstructor == null) {
                    // This must match a constructor declared on ProgramDTO exactly: the 29
                    // property types in option order, then an int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. Any
                    // mismatch makes getDeclaredConstructor throw NoSuchMethodException, which the
                    // catch rethrows.
                    Class[] parameterTypes = {Long.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.class,
                            Float.TYPE, String.class, Boolean.TYPE, Date.class, Date.class, String.class, String.class,
                            String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class,
                            String.class, String.class, Program.Status.class, Boolean.TYPE, String.class, Integer.TYPE,
                            CanvasType.class, Boolean.TYPE, Boolean.TYPE, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    defaultsConstructor = ProgramDTO.class.getDeclaredConstructor(parameterTypes);
                    // Stored only after a successful lookup, so a failed lookup is tried again on
                    // the next read that misses a property.
                    this.constructor = defaultsConstructor;
                }
                // 29 property values, then the mask, then the marker slot, matching the parameter
                // types above position by position.
                Object[] args = new Object[31];

                args[0] = id;
                args[1] = isTutorial;
                args[2] = sharedWithTeacher;
                args[3] = sharedWithClassmates;
                args[4] = rank;
                args[5] = searchRank;
                args[6] = kidOrParent;
                args[7] = isPublic;
                args[8] = createdDate;
                args[9] = modifiedDate;
                args[10] = parentImageUrl;
                args[11] = title;
                args[12] = description;
                args[13] = media;
                args[14] = mediaContentType;
                args[15] = isFavourite;
                args[16] = isFeatured;
                args[17] = program;
                args[18] = youtubeId;
                args[19] = externalMediaUrl;
                args[20] = status;
                args[21] = isFlagged;
                args[22] = creatorName;
                args[23] = likeCount;
                args[24] = canvasType;
                args[25] = isByPartner;
                args[26] = isVirtual;
                args[27] = robots;
                args[28] = images;
                // The mask is passed whole, high bits included, telling the constructor which of
                // the 29 arguments were absent.
                args[29] = Integer.valueOf(mask);
                // The marker parameter receives null; its declared type is what sets this
                // constructor's signature apart.
                args[30] = null;

                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException, which the catch rethrows without unwrapping.
                Object instance = defaultsConstructor.newInstance(args);
                instance.getClass();
                return (ProgramDTO) instance;
            }
            // Every bit being cleared means every key was read. id, search_rank, like_count and
            // the nine booleans hold decoded non-null values, and the required strings and
            // canvasType passed their null checks. So the unboxing and requireNonNull calls here
            // do not throw.
            return new ProgramDTO(id.longValue(), isTutorial.booleanValue(), sharedWithTeacher.booleanValue(), sharedWithClassmates.booleanValue(), rank, searchRank.floatValue(), Objects.requireNonNull(kidOrParent), isPublic.booleanValue(), createdDate, modifiedDate, Objects.requireNonNull(parentImageUrl), Objects.requireNonNull(title), description, media, mediaContentType, isFavourite.booleanValue(), isFeatured.booleanValue(), program, youtubeId, Objects.requireNonNull(externalMediaUrl), status, isFlagged.booleanValue(), Objects.requireNonNull(creatorName), likeCount.intValue(), Objects.requireNonNull(canvasType), isByPartner.booleanValue(), isVirtual.booleanValue(), robots, images);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // Anything other than a ProgramDTO fails this cast, and a null passes it and is rejected
        // below.
        ProgramDTO dto = (ProgramDTO) obj;
        jsonWriter.getClass();
        if (dto != null) {
            // Every property is written, nullable ones included, in options order; the names are
            // literal, so renaming a key means changing it here and in options.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, dto.id);
            jsonWriter.name("is_tutorial");
            this.booleanAdapter.toJson(jsonWriter, dto.isTutorial);
            jsonWriter.name("shared_with_teacher");
            this.booleanAdapter.toJson(jsonWriter, dto.sharedWithTeacher);
            jsonWriter.name("shared_with_classmates");
            this.booleanAdapter.toJson(jsonWriter, dto.sharedWithClassmates);
            jsonWriter.name("rank");
            this.rankAdapter.toJson(jsonWriter, dto.rank);
            jsonWriter.name("search_rank");
            this.searchRankAdapter.toJson(jsonWriter, dto.searchRank);
            jsonWriter.name("kid_or_parent");
            this.requiredStringAdapter.toJson(jsonWriter, dto.kidOrParent);
            jsonWriter.name("public");
            this.booleanAdapter.toJson(jsonWriter, dto.isPublic);
            jsonWriter.name("created_date");
            this.dateAdapter.toJson(jsonWriter, dto.createdDate);
            jsonWriter.name("modified_date");
            this.dateAdapter.toJson(jsonWriter, dto.modifiedDate);
            jsonWriter.name("parent_image_url");
            this.requiredStringAdapter.toJson(jsonWriter, dto.parentImageUrl);
            jsonWriter.name("title");
            this.requiredStringAdapter.toJson(jsonWriter, dto.title);
            jsonWriter.name("description");
            this.optionalStringAdapter.toJson(jsonWriter, dto.description);
            jsonWriter.name("media");
            this.optionalStringAdapter.toJson(jsonWriter, dto.media);
            jsonWriter.name("media_content_type");
            this.optionalStringAdapter.toJson(jsonWriter, dto.mediaContentType);
            jsonWriter.name("is_liked");
            this.booleanAdapter.toJson(jsonWriter, dto.isFavourite);
            jsonWriter.name("is_featured");
            this.booleanAdapter.toJson(jsonWriter, dto.isFeatured);
            jsonWriter.name("program");
            this.optionalStringAdapter.toJson(jsonWriter, dto.program);
            jsonWriter.name("youtube_id");
            this.optionalStringAdapter.toJson(jsonWriter, dto.youtubeId);
            jsonWriter.name("external_media_url");
            this.requiredStringAdapter.toJson(jsonWriter, dto.externalMediaUrl);
            jsonWriter.name("status");
            this.statusAdapter.toJson(jsonWriter, dto.status);
            jsonWriter.name("is_flagged");
            this.booleanAdapter.toJson(jsonWriter, dto.isFlagged);
            jsonWriter.name("creator_name");
            this.requiredStringAdapter.toJson(jsonWriter, dto.creatorName);
            jsonWriter.name("like_count");
            this.likeCountAdapter.toJson(jsonWriter, dto.likeCount);
            jsonWriter.name("program_type");
            this.canvasTypeAdapter.toJson(jsonWriter, dto.canvasType);
            jsonWriter.name("by_partner");
            this.booleanAdapter.toJson(jsonWriter, dto.isByPartner);
            jsonWriter.name("virtual_env");
            this.booleanAdapter.toJson(jsonWriter, dto.isVirtual);
            jsonWriter.name("robots");
            this.robotListAdapter.toJson(jsonWriter, dto.robots);
            jsonWriter.name("images");
            this.imageListAdapter.toJson(jsonWriter, dto.images);
            jsonWriter.endObject();
            return;
        }
        // A null ProgramDTO is refused, and wrapping this adapter with nullSafe() is how callers
        // allow null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProgramDTO)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at runtime. At the call site T is
        // inferred as an unchecked type, so a checked throwable escapes fromJson undeclared. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
