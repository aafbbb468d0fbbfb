/*
 * Converts Program objects to and from a JSON tree, exposed through the a and b overrides.
 * parseProgram reads each known key and treats a missing key the same as an element of type fe2,
 * falling back to a default: an empty string, false, zero, a random UUID for id, the current date
 * for created_date, PRIVATE status and BLOCK canvas type. toJsonTree writes the keys back, except
 * status. It builds the robots array by hand and serializes images with a separate serializer.
 * Both directions share one DateSerializer for the two date fields.
 */
package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.programs.CanvasType;

public class ProgramJsonAdapter implements be2, oe2 {

    /**
     * Shared by parsing and writing, so created_date and modified_date go through the same
     * DateSerializer in both directions.
     */
    private final DateSerializer dateAdapter;

    /**
     * Returns a Program even for null input, holding whatever its no-argument constructor sets.
     * For non-null input it takes the object from l() and checks each key in the member map before
     * fetching it with z.
     */
    public final Program parseProgram(ce2 json) {
        Program item = new Program();
        if (json != null) {
            ge2 jsonObj = json.l();
            an2 membersMap = jsonObj.D;
            // A missing id or an fe2 id gets a fresh random UUID rather than an empty string, so
            // every parsed program has an id; a present id is read through q() and turned into a
            // string.
            item.setUuid(membersMap.containsKey("id") ? jsonObj.z("id") instanceof fe2 ?
                    UUID.randomUUID().toString() :
                    jsonObj.z("id").q().toString() :
                    UUID.randomUUID().toString());
            item.setKidOrParent(membersMap.containsKey("kid_or_parent") ? jsonObj.z("kid_or_parent") instanceof fe2 ?
                    "" :
                    jsonObj.z("kid_or_parent").s() :
                    "");
            item.setPublic(membersMap.containsKey("public") ? jsonObj.z("public") instanceof fe2 ?
                    false :
                    jsonObj.z("public").d() :
                    false);
            // created_date falls back to the current time when absent, but an absent modified_date
            // leaves that field as the constructor set it.
            if (membersMap.containsKey("created_date")) {
                DateSerializer jsonDate = dateAdapter;
                ce2 createdDateElem = jsonObj.z("created_date");
                new CreatedDateReadToken();
                item.setCreatedDate(jsonDate.parseDate(createdDateElem));
            } else {
                item.setCreatedDate(new Date());
            }
            if (membersMap.containsKey("modified_date")) {
                DateSerializer jsonDate = dateAdapter;
                ce2 jsonDateElem = jsonObj.z("modified_date");
                new ModifiedDateReadToken();
                item.setModifiedDate(jsonDate.parseDate(jsonDateElem));
            }
            item.setParentImageUrl(membersMap.containsKey("parent_image_url") ? jsonObj.z("parent_image_url") instanceof fe2 ?
                    "" :
                    jsonObj.z("parent_image_url").s() :
                    "");
            item.setTitle(membersMap.containsKey("title") ? jsonObj.z("title") instanceof fe2 ?
                    "" :
                    jsonObj.z("title").s() :
                    "");
            item.setDescription(membersMap.containsKey("description") ? jsonObj.z("description") instanceof fe2 ?
                    "" :
                    jsonObj.z("description").s() :
                    "");
            item.setMedia(membersMap.containsKey("media") ? jsonObj.z("media") instanceof fe2 ?
                    "" :
                    jsonObj.z("media").s() :
                    "");
            item.setMediaContentType(membersMap.containsKey("media_content_type") ? jsonObj.z("media_content_type") instanceof fe2 ?
                    "" :
                    jsonObj.z("media_content_type").s() :
                    "");
            item.setFavourite(membersMap.containsKey("is_liked") ? jsonObj.z("is_liked") instanceof fe2 ?
                    false :
                    jsonObj.z("is_liked").d() :
                    false);
            item.setFeatured(membersMap.containsKey("is_featured") ? jsonObj.z("is_featured") instanceof fe2 ?
                    false :
                    jsonObj.z("is_featured").d() :
                    false);
            item.setProgram(membersMap.containsKey("program") ? jsonObj.z("program") instanceof fe2 ?
                    "" :
                    jsonObj.z("program").s() :
                    "");
            item.setYoutubeId(membersMap.containsKey("youtube_id") ? jsonObj.z("youtube_id") instanceof fe2 ?
                    "" :
                    jsonObj.z("youtube_id").s() :
                    "");
            item.setExternalMediaUrl(membersMap.containsKey("external_media_url") ? jsonObj.z("external_media_url") instanceof fe2 ?
                    "" :
                    jsonObj.z("external_media_url").s() :
                    "");
            Program.Status2 status;
            // Matching is exact and case-sensitive. Any other string maps to PUBLIC, while a
            // missing or fe2 status maps to PRIVATE; "approved" or "Private" both become PUBLIC.
            if (membersMap.containsKey("status") && !(jsonObj.z("status") instanceof fe2)) {
                String statusName = jsonObj.z("status").s();
                if ("private".equals(statusName)) {
                    status = Program.Status2.PRIVATE;
                } else if ("rejected".equals(statusName)) {
                    status = Program.Status2.REJECTED;
                } else if ("in review".equals(statusName)) {
                    status = Program.Status2.IN_REVIEW;
                } else {
                    status = Program.Status2.PUBLIC;
                }
            } else {
                status = Program.Status2.PRIVATE;
            }
            item.setStatus(status);
            item.setFlagged(membersMap.containsKey("is_flagged") ? jsonObj.z("is_flagged") instanceof fe2 ?
                    false :
                    jsonObj.z("is_flagged").d() :
                    false);
            item.setCreatorName(membersMap.containsKey("creator_name") ? jsonObj.z("creator_name") instanceof fe2 ?
                    "" :
                    jsonObj.z("creator_name").s() :
                    "");
            item.setLikeCount(membersMap.containsKey("like_count") ? jsonObj.z("like_count") instanceof fe2 ?
                    0 :
                    jsonObj.z("like_count").i() :
                    0);
            CanvasType canvasType;
            // An unrecognized program_type, for which fromValue returns null, falls back to BLOCK
            // just like a missing one.
            if (membersMap.containsKey("program_type") && !(jsonObj.z("program_type") instanceof fe2)) {
                canvasType = CanvasType.Companion.fromValue(jsonObj.z("program_type").s());
                if (canvasType == null) {
                    canvasType = CanvasType.BLOCK;
                }
            } else {
                canvasType = CanvasType.BLOCK;
            }
            item.setCanvasType(canvasType);
            item.setByPartner(membersMap.containsKey("by_partner") ? jsonObj.z("by_partner") instanceof fe2 ?
                    false :
                    jsonObj.z("by_partner").d() :
                    false);
            // Robots are read as a list with a new serializer and the RoboListTypeToken type, then
            // converted by RobotListConverter. Without the key, or with an fe2 value, setRobots is
            // not called.
            if (membersMap.containsKey("robots") && !(jsonObj.z("robots") instanceof fe2)) {
                w11 gson = CoroutineLauncher.createSerializer(null, false);
                ce2 jsonRobots = jsonObj.z("robots");
                RoboListTypeToken roboListTypeToken = new RoboListTypeToken();
                List robots = (List) gson.g(jsonRobots, roboListTypeToken.b());
                item.setRobots(RobotListConverter.convert(robots));
            }
            // Images follow the same pattern with the LessonListTypeToken type and are stored
            // without conversion.
            if ((membersMap.containsKey("images") ? jsonObj.z("images") instanceof fe2 ?
                    false :
                    true :
                    false)) {
                w11 gson = CoroutineLauncher.createSerializer(null, false);
                ce2 imagesElem = jsonObj.z("images");
                LessonListTypeToken lessonListTypeToken = new LessonListTypeToken();
                List imageDownloads = (List) gson.g(imagesElem, lessonListTypeToken.b());
                item.setImages(imageDownloads);
            }
        }
        return item;
    }

    /**
     * Returns an empty object for a null program; otherwise it writes each key parseProgram reads
     * except status, so a program written here and parsed back comes out PRIVATE.
     */
    public final ge2 toJsonTree(Program json) {
        ge2 jsonObj = new ge2();
        if (json != null) {
            jsonObj.x("id", json.getUuid());
            jsonObj.x("kid_or_parent", json.getKidOrParent());
            jsonObj.v("public", json.isPublic());
            DateSerializer jsonDate = dateAdapter;
            Date createDate = json.getCreatedDate();
            new CreatedDateWriteToken();
            jsonObj.t(jsonDate.formatDate(createDate), "created_date");
            DateSerializer jsonDate1 = dateAdapter;
            Date modifiedDate = json.getModifiedDate();
            new ModifiedDateWriteToken();
            jsonObj.t(jsonDate1.formatDate(modifiedDate), "modified_date");
            jsonObj.x("parent_image_url", json.getParentImageUrl());
            jsonObj.x("title", json.getTitle2());
            jsonObj.x("description", json.getDescription());
            jsonObj.x("media", json.getMediaPath());
            jsonObj.x("media_content_type", json.getMediaContentType());
            jsonObj.v("is_liked", json.isFavourite());
            jsonObj.v("is_featured", json.isFeatured());
            jsonObj.x("program", json.getProgram());
            jsonObj.x("youtube_id", json.getYoutubeId());
            jsonObj.x("external_media_url", json.getExternalMediaUrl());
            jsonObj.v("is_flagged", json.isFlagged());
            jsonObj.x("creator_name", json.getCreatorName());
            jsonObj.u(json.getLikeCount(), "like_count");
            jsonObj.x("program_type", json.getCanvasType().toString());
            jsonObj.v("by_partner", json.isPartnerProgram());
            vd2 programs = new vd2();
            List robots = json.getRobots();
            // The first loop builds one object per robot, with id from component2 and name from
            // component1. The second loop appends them to the array in the same order.
            ArrayList programsRobots = new ArrayList(CollectionUtils.sizeOrDefault(robots));
            int robotCount = robots.size();
            for (int i = 0; i < robotCount; i++) {
                ProgramRobot robot = (ProgramRobot) robots.get(i);
                ge2 programRobot = new ge2();
                programRobot.u(robot.component2(), "id");
                programRobot.x("name", robot.component1());
                programsRobots.add(programRobot);
            }
            int programRobotCount = programsRobots.size();
            for (int i = 0; i < programRobotCount; i++) {
                programs.t((ge2) programsRobots.get(i));
            }
            jsonObj.t(programs, "robots");
            w11 gsonImages = CoroutineLauncher.createSerializer(null, false);
            List images = json.getImages();
            ProgramImagesTypeToken lessonListTypeToken2 = new ProgramImagesTypeToken();
            Type lessonListType = lessonListTypeToken2.b();
            // Images are written into a te2 instance; its T field is used only when its elements
            // list is empty, and otherwise the method fails through Intrinsics.throwIllegalState
            // with the leftover elements.
            te2 gsonAdapter = new te2();
            gsonImages.t(images, lessonListType, gsonAdapter);
            ArrayList resultImages = gsonAdapter.elements;
            if (resultImages.isEmpty()) {
                jsonObj.t(gsonAdapter.T, "images");
                return jsonObj;
            }
            Intrinsics.throwIllegalState("Expected one JSON element but was ", resultImages);
            return null;
        }
        return jsonObj;
    }

    /**
     * Serialization entry point: casts the object to Program and delegates to toJsonTree; the type
     * and context arguments are not used.
     */
    @Override
    public final ce2 a(Object obj, Type type, tz3 context) {
        Program program = (Program) obj;
        return toJsonTree(program);
    }

    /**
     * Deserialization entry point; delegates to parseProgram and ignores the type and context
     * arguments.
     */
    @Override
    public final Object b(ce2 json, Type type, tz3 context) {
        return parseProgram(json);
    }

    public ProgramJsonAdapter() {
        dateAdapter = new DateSerializer();
    }
}
