/*
 * Binds a Program into an edit form made of title and description fields, a grid of robot types
 * with a show-more toggle, and a media row. bind is the entry point. It stores the program's
 * robots, derives a map from each displayable robot type to a checked flag, and seeds the grid
 * from that map. It then wires the grid's listener so later toggles write back into the same map,
 * which getSelectedRobotTypes reads to report the user's choice. Last, it fills the
 * EditMediaHolder: an empty upload state when no media exists, otherwise an image load with a play
 * overlay for video.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.util.UploadUtils;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.widget.RobotGridLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.robot.RobotType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EditProgramViewHolder {
    public final View view;
    public final EditText titleField;
    public final EditText descriptionField;
    /**
     * Holds ProgramRobot values, not RobotType values; getSelectableRobotTypes converts each type
     * with toProgramRobot before testing membership. It is empty until bind runs.
     */
    public List selectedRobotTypes;
    public final RobotGridLayout robotTypesGrid;
    public final TextView showMoreButton;
    /**
     * Maps a RobotType to a Boolean checked flag. It is replaced in bind and then changed by the
     * grid's selection listener.
     */
    public HashMap checkedRobotTypes;
    public final EditMediaHolder mediaHolder;
    public Program program;

    /**
     * Each findViewById result is cast straight to its widget type. The media row gets its own
     * EditMediaHolder, which receives the same fragment, manager and activity used later for
     * upload listeners.
     */
    public EditProgramViewHolder(View view, EditProgramDialogFragment fragment, FragmentManager fragmentManager, FragmentActivity host) {
        this.view = view;

        View titleEditText = view.findViewById(R.id.title);
        this.titleField = (EditText) titleEditText;

        View descriptionEditText = view.findViewById(R.id.description);
        this.descriptionField = (EditText) descriptionEditText;

        this.selectedRobotTypes = kotlin.collections.EmptyList.INSTANCE;

        View gridLayout = view.findViewById(R.id.robotTypesGridLayout);
        this.robotTypesGrid = (RobotGridLayout) gridLayout;

        View showMoreButtonView = view.findViewById(R.id.showMore);
        this.showMoreButton = (TextView) showMoreButtonView;

        this.checkedRobotTypes = new HashMap();

        View editRowMedia = view.findViewById(R.id.edit_row_media);
        this.mediaHolder = new EditMediaHolder(editRowMedia, fragment, fragmentManager, host);
    }

    /**
     * Updates the "Show More" toggle's icon and text to match the grid's show-more state.
     */
    public final void updateShowMoreButton() {
        if (this.robotTypesGrid.getShowMore()) {
            this.showMoreButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
            android.content.Context context = this.view.getContext();
            // With no context the text is set to null, which leaves the button blank.
            this.showMoreButton.setText(context != null ? context.getString(R.string.hide_legacy_robots) : null);
        } else {
            this.showMoreButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            android.content.Context context = this.view.getContext();
            this.showMoreButton.setText(context != null ? context.getString(R.string.show_more_robots) : null);
        }
    }

    /**
     * Maps every displayable robot type to whether the program's robots contain it.
     */
    public final LinkedHashMap getSelectableRobotTypes() {
        // Walks every RobotType entry in declaration order. Capacity comes from mapCapacity and is
        // raised to at least 16.
        Object[] valuesArray = ProgramRobot.RobotType.getEntries().toArray(new ProgramRobot.RobotType[0]);
        int capacity = MapsKt.mapCapacity(valuesArray.length);
        LinkedHashMap localMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ProgramRobot.RobotType robotType : (ProgramRobot.RobotType[]) valuesArray) {
            // Before bind, selectedRobotTypes is empty, so every type maps to false.
            localMap.put(robotType, Boolean.valueOf(this.selectedRobotTypes.contains(robotType.toProgramRobot())));
        }
        // A second pass drops types whose getShowInDisplay is false. The LinkedHashMap keeps the
        // declaration order of the rest.
        LinkedHashMap filteredMap = new LinkedHashMap();
        for (Map.Entry entry : ((Set<Map.Entry>) localMap.entrySet())) {
            if (((ProgramRobot.RobotType) entry.getKey()).getShowInDisplay()) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        return filteredMap;
    }

    /**
     * Returns the program robots of all robot types that are checked.
     */
    public final ArrayList getSelectedRobotTypes() {
        // Keeps only keys whose flag is true; a missing or null flag counts as unchecked. Order
        // follows the map's iteration, which after bind is the display order built by
        // getSelectableRobotTypes.
        ArrayList checkedTypes = new ArrayList();
        for (Object key : this.checkedRobotTypes.keySet()) {
            Boolean checked = (Boolean) this.checkedRobotTypes.get(key);
            if (checked != null && checked.booleanValue()) {
                checkedTypes.add(key);
            }
        }
        // Converts each checked RobotType back to its program robot; collectionSizeOrDefault
        // presizes the list.
        ArrayList programRobots = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedTypes, 10));
        int size = checkedTypes.size();
        for (int index = 0; index < size; index++) {
            programRobots.add(((ProgramRobot.RobotType) checkedTypes.get(index)).toProgramRobot());
        }
        return programRobots;
    }

    /**
     * Bind a Program to this holder: populate title/description, set up the
     * robot types grid (setSelectedRobotTypes, setOnItemSelectedListener, refresh),
     * set the show-more toggle click listener, and fill in the media row.
     */
    public final void bind(Program program) {
        this.program = program;

        this.titleField.setText(program.getTitle());
        this.descriptionField.setText(program.getDescription());

        // selectedRobotTypes must be assigned before getSelectableRobotTypes runs, because that
        // method reads it to decide each checked flag.
        List selectedRobots = program.getRobots();
        this.selectedRobotTypes = selectedRobots;

        // Copies the result into a fresh map so grid toggles mutate a map owned by this holder.
        LinkedHashMap checkedMap = new LinkedHashMap(this.getSelectableRobotTypes());
        this.checkedRobotTypes = checkedMap;

        // GridLayout setup
        LinkedHashMap checkedOnly = new LinkedHashMap();
        // Gathers only the types flagged true, so the grid starts with exactly the program's
        // robots selected.
        for (Map.Entry entry : (Set<Map.Entry>) checkedMap.entrySet()) {
            if ((Boolean) entry.getValue()) {
                checkedOnly.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList checkedTypes = new ArrayList(checkedOnly.size());
        for (Map.Entry entry : (Set<Map.Entry>) checkedOnly.entrySet()) {
            checkedTypes.add((ProgramRobot.RobotType) entry.getKey());
        }
        Set selectedSet = CollectionsKt.toSet(checkedTypes);
        this.robotTypesGrid.updateSelections(selectedSet);
        // A toggle in the grid updates the check state that getSelectedRobotTypes reads.
        this.robotTypesGrid.setOnItemSelectedListener((type, selected) -> this.checkedRobotTypes.put(type, selected));
        // The grid is displayed before the toggle is refreshed, so updateShowMoreButton reads the
        // grid's current show-more state.
        this.robotTypesGrid.onDisplayView();
        this.updateShowMoreButton();

        // Show more button
        this.showMoreButton.setOnClickListener(new ViewClickListener(this, (byte) 10));

        // Media holder bind
        EditMediaHolder holder = this.mediaHolder;
        // The fragment and manager are passed to UploadUtils, so both the upload and the replace
        // buttons open the media picker against the same dialog.
        EditProgramDialogFragment dlgFragment = holder.fragment;
        FragmentManager fragmentManager = holder.fragmentManager;
        // Must be set before the branch below, which reads holder.program rather than the
        // parameter.
        holder.program = program;
        // Video media shows the play placeholder over the image (see below).
        holder.videoFirst = program.mediaIsVideo();
        // Only local media with a non-empty path becomes a selectedUri. Remote media leaves
        // selectedUri unchanged, so it is loaded by URL further down.
        if (program.isMediaLocal() && program.getMedia().length() > 0) {
            String path = program.getMedia();
            holder.selectedUri = Uri.parse(path.length() == 0 ? program.getPrioritizedImageUrl() : path);
        }
        View placeholder = holder.placeholder;
        Button uploadButton = holder.uploadButton;
        ImageView image = holder.imageView;
        Program sampleProgram = holder.program;
        if (sampleProgram != null) {
            // The placeholder is hidden in both branches; only the video case below makes it
            // visible again.
            int i = View.GONE;
            // No content type and no selected URI means the program has no media. The button
            // offers an upload, a fixed drawable fills the image, and tapping the image gets its
            // own listener.
            if (TextUtils.isEmpty(sampleProgram.getMediaContentType()) && holder.selectedUri == null) {
                placeholder.setVisibility(i);
                View.OnClickListener clickListener = UploadUtils.getUploadMediaClickListener(uploadButton.getContext(), fragmentManager, dlgFragment, true, holder.uploadButton, false, holder);
                uploadButton.setOnClickListener(clickListener);
                uploadButton.setText(R.string.upload_image_or_video);
                ((RequestBuilder) Glide.with(holder.view.getContext()).load(2131232988).placeholder(R.color.sprk_white)).into(image);
                image.setOnClickListener(new ViewClickListener(holder, (byte) 11));
            } else {
                // Existing media: the same upload listener is reused, but the label changes to
                // replace.
                placeholder.setVisibility(View.GONE);
                uploadButton.setText(R.string.replace_image_or_video);
                View.OnClickListener replaceClickListener = UploadUtils.getUploadMediaClickListener(uploadButton.getContext(), fragmentManager, dlgFragment, true, holder.uploadButton, false, holder);
                uploadButton.setOnClickListener(replaceClickListener);
                Uri uri = holder.selectedUri;
                ProgressBar progressBar = holder.progressBar;
                // Without a selected URI the progress bar is shown and loadImage picks the source:
                // the local path if the media is local, otherwise the prioritized image URL.
                if (uri == null) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (sampleProgram.isMediaLocal()) {
                        android.content.Context context = image.getContext();
                        String mediaPath = sampleProgram.getMedia();
                        holder.loadImage(context, mediaPath.length() == 0 ? sampleProgram.getPrioritizedImageUrl() : mediaPath);
                    } else {
                        android.content.Context context = image.getContext();
                        holder.loadImage(context, sampleProgram.getPrioritizedImageUrl());
                    }
                } else {
                    // When a URI is selected, local media with a path still goes through
                    // loadImage. Anything else is loaded from selectedUri directly with Glide,
                    // center-cropped, without animation, and with a MediaLoadListener attached.
                    progressBar.setVisibility(View.VISIBLE);
                    if (sampleProgram.getMedia().length() > 0 && sampleProgram.isMediaLocal()) {
                        android.content.Context context = image.getContext();
                        String mediaPath = sampleProgram.getMedia();
                        holder.loadImage(context, mediaPath.length() == 0 ? sampleProgram.getPrioritizedImageUrl() : mediaPath);
                    } else {
                        Uri imageUri = holder.selectedUri;
                        if (imageUri == null) {
                            imageUri = Uri.parse("");
                        }
                        RequestBuilder glideRequest = Glide.with(image.getContext()).load(imageUri);
                        MediaLoadListener listener = new MediaLoadListener(holder, (byte) 1);
                        glideRequest.listener(listener);
                        RequestBuilder glideRequest2 = (RequestBuilder) glideRequest.centerCrop();
                        RequestBuilder glideRequest3 = (RequestBuilder) glideRequest2.dontAnimate();
                        RequestBuilder finalRequest = glideRequest3;
                        finalRequest.into(image);
                    }
                }
                // For video the placeholder is shown over the image. The two VideoClickListener
                // constructors take the program and the holder in opposite order, and that order
                // selects which constructor is used.
                if (holder.videoFirst) {
                    placeholder.setVisibility(View.VISIBLE);
                    VideoClickListener videoListener = new VideoClickListener(sampleProgram, holder);
                    image.setOnClickListener(videoListener);
                } else {
                    VideoClickListener innerListener = new VideoClickListener(holder, sampleProgram);
                    image.setOnClickListener(innerListener);
                }
            }
        }
    }
}
