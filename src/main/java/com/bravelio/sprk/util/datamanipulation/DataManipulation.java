/*
 * Holds one set of list settings, namely a sort order, search text and up to ten filters, and
 * converts them into the forms other code uses: a query-string fragment, a parameter map, a count
 * of active filters, analytics events and a Parcel. classId -1 means no class filter, and a null
 * duration or ALL_DURATIONS means no duration filter. equals and hashCode cover all twelve fields,
 * so instances with the same settings compare equal and hash alike.
 */
package com.bravelio.sprk.util.datamanipulation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.ProgramRobot.RobotType;
import com.bravelio.sprk.programs.CanvasType;

import java.util.HashMap;
import java.util.Objects;

import kotlin.text.StringsKt;

import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import unnamed.DataManipulationCreator;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

public final class DataManipulation implements Parcelable {
    /**
     * Parcelable requires this creator; it has to read back the exact sequence that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<DataManipulation> CREATOR = new DataManipulationCreator();
    public final EduTag eduGradeLevel;
    public final EduTag eduLanguage;
    public final EduTag eduStandard;
    public final EduTag eduThemeTag;
    /**
     * Mutable, like orderBy and duration; only toServerMap sends it to the server, as keyword.
     */
    public String activeSearchQuery;
    public final CanvasType canvasType;
    /**
     * -1 means no class filter; every method here tests against that value.
     */
    public final int classId;
    /**
     * Both null and ALL_DURATIONS mean no duration filter.
     */
    public Duration duration;
    public final boolean isByMe;
    public final boolean isLikes;
    public SortByType orderBy;
    public final RobotType robotType;

    /**
     * Adds one for each active filter: a non-null canvasType, robotType or any of the four edu
     * tags, a classId other than -1, isLikes, isByMe, and a duration that is neither null nor
     * ALL_DURATIONS. orderBy and the search query are not counted. For example, robotType set,
     * classId 12, isLikes true and duration ALL_DURATIONS give 3; the highest possible count is
     * 10.
     */
    public final int getNumberOfFilters() {
        int i;
        if (this.canvasType != null) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (this.robotType != null) {
            i++;
        }
        if (this.classId != -1) {
            i++;
        }
        if (this.isLikes) {
            i++;
        }
        if (this.isByMe) {
            i++;
        }
        Duration durationFilter = this.duration;
        if (!(durationFilter == null || durationFilter == Duration.ALL_DURATIONS)) {
            i++;
        }
        if (this.eduStandard != null) {
            i++;
        }
        if (this.eduThemeTag != null) {
            i++;
        }
        if (this.eduGradeLevel != null) {
            i++;
        }
        if (this.eduLanguage == null) {
            return i;
        }
        return i + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a DataManipulation
        // with all twelve fields matching: enums by reference, and the query and edu tags by
        // Objects.equals, so two nulls count as equal.
        if (this != obj) {
            if (obj instanceof DataManipulation) {
                DataManipulation dataManipulation = (DataManipulation) obj;
                if (this.orderBy != dataManipulation.orderBy || this.canvasType != dataManipulation.canvasType || this.robotType != dataManipulation.robotType || this.isLikes != dataManipulation.isLikes || this.classId != dataManipulation.classId || this.duration != dataManipulation.duration || this.isByMe != dataManipulation.isByMe || !Objects.equals(this.activeSearchQuery, dataManipulation.activeSearchQuery) || !Objects.equals(this.eduStandard, dataManipulation.eduStandard) || !Objects.equals(this.eduThemeTag, dataManipulation.eduThemeTag) || !Objects.equals(this.eduGradeLevel, dataManipulation.eduGradeLevel) || !Objects.equals(this.eduLanguage, dataManipulation.eduLanguage)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Arguments map in order: lessonFilter becomes orderBy, and the four EduTag arguments become
     * eduStandard, eduThemeTag, eduGradeLevel and eduLanguage. Any reference may be null.
     */
    public DataManipulation(SortByType lessonFilter, CanvasType canvasType2, RobotType robotType2, boolean isLikes, int classId, Duration durationFilter, boolean isByMe, String activeSearchQuery, EduTag eduTag, EduTag eduTag2, EduTag eduTag3, EduTag eduTag4) {
        this.orderBy = lessonFilter;
        this.canvasType = canvasType2;
        this.robotType = robotType2;
        this.isLikes = isLikes;
        this.classId = classId;
        this.duration = durationFilter;
        this.isByMe = isByMe;
        this.activeSearchQuery = activeSearchQuery;
        this.eduStandard = eduTag;
        this.eduThemeTag = eduTag2;
        this.eduGradeLevel = eduTag3;
        this.eduLanguage = eduTag4;
    }

    // Sends one analytics event per active filter.
    public final void trackFilters(Context context, String eventName, String category) {
        // Only six settings produce events, in this order: robot type, class, canvas type, likes,
        // duration, by me. The edu tags, search query and sort order send none. Each event carries
        // the given category and a "filter type" label.
        RobotType robotType2 = this.robotType;
        String displayName = robotType2 != null ? robotType2.getDisplayName() : null;
        // A robot whose display name is null or blank sends no event.
        if (displayName != null && !StringsKt.isBlank(displayName)) {
            HashMap map = new HashMap<>();
            map.put("category", category);
            map.put("filter type", displayName);
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
        if (this.classId != -1) {
            HashMap map = new HashMap<>();
            map.put("category", category);
            // The class event uses a fixed label, not the class id, so every class filter reports
            // the same label.
            map.put("filter type", "bravelio sprk+");
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
        CanvasType canvasType2 = this.canvasType;
        if (canvasType2 != null) {
            HashMap map = new HashMap<>();
            map.put("category", category);
            // The label is the canvas type's string form.
            map.put("filter type", String.valueOf(canvasType2));
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
        if (this.isLikes) {
            HashMap map = new HashMap<>();
            map.put("category", category);
            map.put("filter type", "my likes");
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
        Integer labelRes = null;
        Duration durationFilter = this.duration;
        if (durationFilter != null) {
            labelRes = durationFilter.getResourceId();
        }
        // The label is the localized string for the duration's resource, read through
        // SprkApplication.instance rather than the context argument. ALL_DURATIONS and a duration
        // with a null resource id send nothing.
        if (labelRes != null && this.duration != Duration.ALL_DURATIONS) {
            SprkApplication sprkApplication = SprkApplication.instance;
            String durationLabel = SprkApplication.instance.getString(labelRes.intValue());
            HashMap map = new HashMap<>();
            map.put("category", category);
            map.put("filter type", durationLabel);
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
        if (this.isByMe) {
            HashMap map = new HashMap<>();
            map.put("category", category);
            map.put("filter type", "by me");
            AnalyticsService.track(new AnalyticsEvent(context, eventName, map));
        }
    }

    /**
     * Builds "&name=value" pairs, each with its leading ampersand, so the result can be appended
     * to a URL that already has a query. The order is fixed: order_by, robot, program_type,
     * favorite, class_id, is_my, duration; the search query and edu tags are left out. For
     * example, classId 12, isLikes true and a duration whose key is 30 give
     * "&favorite=true&class_id=12&duration=30&duration_equal=true". With no settings the result is
     * empty.
     */
    public final String toServerString() {
        String orderByText;
        StringBuilder sb = new StringBuilder();
        SortByType lessonFilter = this.orderBy;
        if (lessonFilter != null) {
            orderByText = lessonFilter.getServerOrderByText();
        } else {
            orderByText = null;
        }
        // A null or blank server text adds no order_by.
        if (!(orderByText == null || StringsKt.isBlank(orderByText))) {
            sb.append("&order_by=");
            sb.append(orderByText);
        }
        RobotType robotType3 = this.robotType;
        Integer num = null;
        if (robotType3 != null) {
            num = robotType3.getRobotId();
        }
        // RobotType.NONE or a null robot id leaves the robot out.
        if (!(num == null || robotType3 == RobotType.NONE)) {
            sb.append("&robot=");
            sb.append(num.intValue());
        }
        CanvasType canvasType2 = this.canvasType;
        if (canvasType2 != null) {
            sb.append("&program_type=");
            switch (canvasType2) {
                case DRAW:
                    sb.append(CanvasType.DRAW.getApiValue());
                    break;
                case BLOCK:
                    sb.append(CanvasType.BLOCK.getApiValue());
                    break;
                case TEXT:
                    sb.append(CanvasType.TEXT.getApiValue());
                    break;
                // Any canvas type other than DRAW, BLOCK and TEXT throws here, whereas toServerMap
                // omits it.
                default:
                    throw new IllegalStateException("Unknown canvas type " + canvasType2);
            }
        }
        if (this.isLikes) {
            sb.append("&favorite=true");
        }
        int i = this.classId;
        if (i != -1) {
            sb.append("&class_id=");
            sb.append(i);
        }
        if (this.isByMe) {
            sb.append("&is_my=true");
        }
        Integer durationValue = null;
        Duration durationFilter = this.duration;
        if (durationFilter != null) {
            durationValue = durationFilter.getKey();
        }
        // duration_equal always accompanies duration; both are left out for ALL_DURATIONS or a
        // null key.
        if (!(this.duration == Duration.ALL_DURATIONS || durationValue == null)) {
            sb.append("&duration=");
            sb.append(durationValue.intValue());
            sb.append("&duration_equal=true");
        }
        return sb.toString();
    }

    /**
     * Gives the same parameters as toServerString, keyed without "&" and with every value as a
     * string, plus "keyword" when the search query is non-blank. order_by is put whenever orderBy
     * is non-null, even when its server text is null or blank, and a canvas type not listed below
     * is skipped instead of throwing.
     */
    public final HashMap<String, String> toServerMap() {
        Integer num;
        String keyword;
        HashMap hashMap = new HashMap();
        SortByType lessonFilter = this.orderBy;
        if (lessonFilter != null) {
            hashMap.put("order_by", lessonFilter.getServerOrderByText());
        }
        Integer num2 = null;
        if (this.robotType != null) {
            num = this.robotType.getRobotId();
        } else {
            num = null;
        }
        if (!(num == null || this.robotType == RobotType.NONE)) {
            hashMap.put("robot", String.valueOf(num.intValue()));
        }
        CanvasType canvasType2 = this.canvasType;
        if (canvasType2 != null) {
            switch (canvasType2) {
                case DRAW:
                    hashMap.put("program_type", String.valueOf(CanvasType.DRAW.getApiValue()));
                    break;
                case BLOCK:
                    hashMap.put("program_type", String.valueOf(CanvasType.BLOCK.getApiValue()));
                    break;
                case TEXT:
                    hashMap.put("program_type", String.valueOf(CanvasType.TEXT.getApiValue()));
                    break;
                default:
                    break;
            }
        }
        if (this.isLikes) {
            hashMap.put("favorite", "true");
        }
        int i = this.classId;
        if (i != -1) {
            hashMap.put("class_id", String.valueOf(i));
        }
        if (this.isByMe) {
            hashMap.put("is_my", "true");
        }
        Duration durationFilter = this.duration;
        if (durationFilter != null) {
            num2 = durationFilter.getKey();
        }
        if (!(this.duration == Duration.ALL_DURATIONS || num2 == null)) {
            hashMap.put("duration", String.valueOf(num2.intValue()));
            hashMap.put("duration_equal", "true");
        }
        String searchQuery = this.activeSearchQuery;
        if (searchQuery != null) {
            keyword = searchQuery;
        }
        else {
            // A null query is treated as empty, so it adds no keyword, and neither does an
            // all-whitespace query.
            keyword = "";
        }
        if (!StringsKt.isBlank(keyword)) {
            hashMap.put("keyword", keyword);
        }
        return hashMap;
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final int hashCode() {
        int i;
        // A fold with multiplier 31 over the same twelve fields as equals, in constructor order,
        // with 0 for each null, so equal objects get equal hashes. Overflow simply wraps.
        SortByType lessonFilter = this.orderBy;
        int eduLanguageHash = 0;
        if (lessonFilter == null) {
            i = 0;
        } else {
            i = lessonFilter.hashCode();
        }
        int orderByTerm = i * 31;
        CanvasType canvasType2 = this.canvasType;
        if (canvasType2 == null) {
            i = 0;
        } else {
            i = canvasType2.hashCode();
        }
        int hashCode = (orderByTerm + i) * 31;
        RobotType robotType2 = this.robotType;
        if (robotType2 == null) {
            i = 0;
        } else {
            i = robotType2.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isLikes true adds 1231
        // before the next multiply.
        int intValue = ((hashCode + i) * 31 + Boolean.hashCode(this.isLikes)) * 31;
        int intValue2 = (intValue + this.classId) * 31;
        Duration durationFilter = this.duration;
        if (durationFilter == null) {
            i = 0;
        } else {
            i = durationFilter.hashCode();
        }
        int intValue3 = ((i + intValue2) * 31 + Boolean.hashCode(this.isByMe)) * 31;
        String searchQuery = this.activeSearchQuery;
        if (searchQuery == null) {
            i = 0;
        } else {
            i = searchQuery.hashCode();
        }
        int intValue4 = (i + intValue3) * 31;
        EduTag eduTag = this.eduStandard;
        if (eduTag == null) {
            i = 0;
        } else {
            i = eduTag.hashCode();
        }
        int hashCode2 = (intValue4 + i) * 31;
        EduTag eduTag2 = this.eduThemeTag;
        if (eduTag2 == null) {
            i = 0;
        } else {
            i = eduTag2.hashCode();
        }
        int hashCode3 = (hashCode2 + i) * 31;
        EduTag eduTag3 = this.eduGradeLevel;
        if (eduTag3 == null) {
            i = 0;
        } else {
            i = eduTag3.hashCode();
        }
        int hashCode4 = (hashCode3 + i) * 31;
        EduTag eduTag4 = this.eduLanguage;
        if (eduTag4 != null) {
            eduLanguageHash = eduTag4.hashCode();
        }
        return hashCode4 + eduLanguageHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each nullable enum is written as a presence flag, 0 or 1, followed when present by its
        // name. CREATOR has to read every field in exactly this order and format.
        SortByType lessonFilter = this.orderBy;
        if (lessonFilter == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(lessonFilter.name());
        }
        CanvasType canvasType2 = this.canvasType;
        if (canvasType2 == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(canvasType2.name());
        }
        RobotType robotType2 = this.robotType;
        if (robotType2 == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(robotType2.name());
        }
        // Booleans are written as ints, 1 for true and 0 for false; classId is written as it is,
        // -1 included.
        parcel.writeInt(this.isLikes ? 1 : 0);
        parcel.writeInt(this.classId);
        Duration durationFilter = this.duration;
        if (durationFilter == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(durationFilter.name());
        }
        parcel.writeInt(this.isByMe ? 1 : 0);
        // writeString accepts null, so the query needs no presence flag.
        parcel.writeString(this.activeSearchQuery);
        // Edu tags use the same flag scheme, but each writes its own contents through
        // EduTag.writeToParcel with the same flags.
        EduTag eduTag = this.eduStandard;
        if (eduTag == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            eduTag.writeToParcel(parcel, flags);
        }
        EduTag eduTag2 = this.eduThemeTag;
        if (eduTag2 == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            eduTag2.writeToParcel(parcel, flags);
        }
        EduTag eduTag3 = this.eduGradeLevel;
        if (eduTag3 == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            eduTag3.writeToParcel(parcel, flags);
        }
        EduTag eduTag4 = this.eduLanguage;
        if (eduTag4 == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            eduTag4.writeToParcel(parcel, flags);
        }
    }

    @Override
    public final String toString() {
        // Lists all twelve fields in constructor order, with null fields shown as "null".
        SortByType lessonFilter = this.orderBy;
        CanvasType canvasType2 = this.canvasType;
        RobotType robotType2 = this.robotType;
        boolean likes = this.isLikes;
        int i = this.classId;
        Duration durationFilter = this.duration;
        boolean byMe = this.isByMe;
        String searchQuery = this.activeSearchQuery;
        EduTag eduTag = this.eduStandard;
        EduTag eduTag2 = this.eduThemeTag;
        EduTag eduTag3 = this.eduGradeLevel;
        EduTag eduTag4 = this.eduLanguage;
        return "DataManipulation(orderBy=" + lessonFilter + ", canvasType=" + canvasType2 + ", robotType=" + robotType2 + ", isLikes=" + likes + ", classId=" + i + ", duration=" + durationFilter + ", isByMe=" + byMe + ", activeSearchQuery=" + searchQuery + ", eduStandard=" + eduTag + ", eduThemeTag=" + eduTag2 + ", eduGradeLevel=" + eduTag3 + ", eduLanguage=" + eduTag4 + ")";
    }
}
