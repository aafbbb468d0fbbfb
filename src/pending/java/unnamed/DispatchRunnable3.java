package unnamed;

import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import com.bravelio.sprk.model.DataManipulationType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
public final class DispatchRunnable3 implements Runnable {
    public final byte type;
    public final Object target;
    public final int value;

    public DispatchRunnable3(Object target, int value, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AudioFocusController manager = ((AudioFocusListener) target).owner;
                switch (value) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        manager.setFocusState(1);
                        PlayerHolder player = manager.player;
                        if (player != null) {
                            PlaybackEngine exoplayer = player.exoPlayer;
                            exoplayer.updatePlayerState(1, 1, exoplayer.isPlaying());
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        PlayerHolder controlPlayer = manager.player;
                        if (controlPlayer != null) {
                            PlaybackEngine exoplayer2 = controlPlayer.exoPlayer;
                            boolean isPlaying = exoplayer2.isPlaying();
                            exoplayer2.updatePlayerState(-1, isPlaying ? 2 : 1, isPlaying);
                        }
                        manager.abandonFocus();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        PlayerHolder transientPlayer = manager.player;
                        if (transientPlayer != null) {
                            PlaybackEngine tempPlayer = transientPlayer.exoPlayer;
                            boolean isPlaying = tempPlayer.isPlaying();
                            tempPlayer.updatePlayerState(0, isPlaying ? 2 : 1, isPlaying);
                        }
                        manager.setFocusState(2);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        manager.setFocusState(3);
                        break;
                    default:
                        StringUtils3.logValue(value, "Unknown focus change type: ", "AudioFocusManager");
                        break;
                }
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                {
                    ImageView connectStudentIcon = baseActivity.findViewById(R.id.student_connect_image);
                    if (connectStudentIcon != null) connectStudentIcon.setImageResource(value);
                }
                {
                    ImageView connectIcon = baseActivity.findViewById(R.id.main_connect_image);
                    if (connectIcon != null) connectIcon.setImageResource(value);
                }
                baseActivity.updateConnectButtons();
                return;
            case 2:
                UploadHolder holder = (UploadHolder) target;
                ProgramRepository4 repo = ProgramRepository4.INSTANCE;
                SelectProgramUploadDialog dialog = holder.dialog;
                DataManipulation manipulation = repo.getDataManipulation(DataManipulationType.MY_PROGRAMS);
                if (value != 0 && (manipulation == null || TextUtils.isEmpty(manipulation.activeSearchQuery) && manipulation.getNumberOfFilters() <= 0)) {
                    View progressBar = dialog.progressBar;
                    progressBar.getClass();
                    progressBar.setVisibility(View.GONE);
                    ProgramAdapter adapter = dialog.programAdapter;
                    if (adapter != null) {
                        adapter.setLoading(false);
                        dialog.queryUploadablePrograms();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                } else {
                    ProgramLaunchViewModel vm = dialog.programsViewModel.getValue();
                    if (vm.shouldRefresh()) {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), dispatcher, CoroutineStart.DEFAULT, new ToyActionCoroutine(2, null, (byte) 12));
                    } else {
                        SprkApplication instance2 = SprkApplication.instance;
                        LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(new Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED));
                    }
                    View progressBar = dialog.progressBar;
                    progressBar.getClass();
                    progressBar.setVisibility(View.GONE);
                    ProgramAdapter adapter = dialog.programAdapter;
                    if (adapter != null) {
                        adapter.setLoading(false);
                        if (value > 0) {
                            dialog.queryUploadablePrograms();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                        throw null;
                    }
                }
                return;
            default:
                IframeYoutubeActivity youtubeActivity = (IframeYoutubeActivity) target;
                int duration = value;
                if (duration == 0) {
                    duration = youtubeActivity.duration;
                } else {
                    youtubeActivity.duration = duration;
                }
                Intent intent2 = new Intent(ProgramRepository4.INTENT_IFRAME_YOUTUBE_UPDATED);
                intent2.putExtra("key-iframe-youtube-position", duration);
                intent2.putExtra("key-iframe-youtube-playing", youtubeActivity.active);
                final LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(youtubeActivity);
                localBroadcaster.sendBroadcast(intent2);
        }
    }
}
