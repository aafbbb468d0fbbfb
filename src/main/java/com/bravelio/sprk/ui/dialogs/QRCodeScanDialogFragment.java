/*
 * Shows a camera dialog that decodes QR codes and passes the text to an activity-scoped
 * BarcodeReaderViewModel. onViewCreated picks the lens, restores or creates the result receiver,
 * and configures the CodeScanner. onResume locks orientation, checks camera permission and starts
 * the preview; onPause releases the camera and unlocks orientation. Dialogs given the receiver,
 * such as the help dialog, report back through onReceiveResult, which either hands a scanned
 * program or lesson to the view model and closes, or restarts scanning. The scanner field must be
 * set by onViewCreated before any other lifecycle method that uses it runs.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.pm.ActivityInfo;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.budiyev.android.codescanner.CodeScannerView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.programs.QRCodeScanDialog;
import com.google.zxing.BarcodeFormat;
import androidx.core.os.BundleCompat;
import unnamed.CameraLensUtils;
import com.budiyev.android.codescanner.CodeScanner;
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import unnamed.DialogFragmentBase;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LazyValue;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ObserverWrapper;
import unnamed.OperationTask;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;
import kotlin.Unit;
import unnamed.QrScanDialogHandler;
import unnamed.ViewClickListener;
import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.ScanMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.WidgetUtils;

public final class QRCodeScanDialogFragment extends DialogFragmentBase implements QRCodeScanDialogReceiver.Receiver {
   /**
    * The view model is created on the first getValue and scoped to the host activity, so the same
    * instance is shared with anything else using that activity's ViewModelProvider; the first
    * access needs the fragment to be attached, or requireActivity throws.
    */
   public final LazyValue viewModelHolder = new LazyValue(() -> new ViewModelProvider(requireActivity()).get(BarcodeReaderViewModel.class));
   /**
    * Starts at -1 and is overwritten in onViewCreated, either from saved state or from the lens lookup.
    */
   public int lensFacing = -1;
   /**
    * Carries results from the dialogs it is given back to onReceiveResult; it is saved in the
    * instance state so a recreated fragment keeps the same receiver.
    */
   public QRCodeScanDialogReceiver actionReceiver;
   public ImageView switchButton;
   /**
    * Created in onViewCreated; onPause, onResume and stopScanning all rely on it being set by
    * then.
    */
   public CodeScanner codeScanner;
   public PleaseWaitDialogFragment contentController;
   /**
    * The class name doubles as the screen name that getScreenName reports.
    */
   public final String fragmentTag = "com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment";

   @Override
   public final String getScreenName() {
      return this.fragmentTag;
   }

   @Override
   public final boolean isLessonDetails() {
      return true;
   }

   public final BarcodeReaderViewModel getViewModel() {
      return (BarcodeReaderViewModel) this.viewModelHolder.getValue();
   }

   /**
    * Clears the receiver's stored scan and restarts the camera: releasing resources and then
    * starting the preview begins a fresh scan, which the scanner needs because it runs in
    * ScanMode.SINGLE.
    */
   public final void stopScanning() {
      QRCodeScanDialogReceiver receiver = this.actionReceiver;
      if (receiver != null) {
         receiver.setScannedEmpty();
      }

      CodeScanner scanner = this.codeScanner;
      // Needs the scanner created in onViewCreated. Without it this ends in throw null, which raises a
      // NullPointerException.
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.releaseResources();
      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.startPreview();
   }

   /**
    * Logs the tap, then shows the HELP-state dialog in this fragment's child fragment manager with
    * the receiver attached, so its button result comes back through onReceiveResult.
    */
   public final void showHelpDialog() {
      AnalyticsEvent event = new AnalyticsEvent(this.getActivity(), "qrcode help tapped", null);
      AnalyticsService.track(event);
      QRCodeScanDialog.Builder builder = new QRCodeScanDialog.Builder(this.getContext());
      builder.setTitle(R.string.scan_qrcode_help_title);
      builder.setBody(R.string.scan_qrcode_help_body);
      builder.setPositiveButtonText(R.string.got_it);
      builder.setState(QRCodeScanDialog.State.HELP);
      builder.setReceiver(this.actionReceiver);
      builder.show(this.getChildFragmentManager());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_scanqrcode, container, false);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      PleaseWaitDialogFragment dialog = this.contentController;
      // Dismisses the wait dialog, if one was assigned, so it does not outlive this fragment.
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle params) {
      switch (resultCode) {
      case 1: {
         String scannedString;
         String scannedUrl;
         ProgramType programKind;
         QRCodeScanDialogReceiver receiver = this.actionReceiver;
         if (receiver != null) {
            scannedString = receiver.getScannedProgram();
            scannedUrl = receiver.getScannedLesson();
            programKind = receiver.getScannedProgramType();
         } else {
            programKind = null;
            scannedUrl = null;
            scannedString = null;
         }

         // A program wins over a lesson: with both program text and a lesson URL present, only
         // onScannedProgram and onScannedProgramType run. When both are null or empty, scanning
         // restarts instead.
         if (scannedString != null && scannedString.length() != 0) {
            // Dismissing with state loss allowed lets the dialog close even if its state has
            // already been saved.
            this.dismissAllowingStateLoss();
            this.getViewModel().onScannedProgram(scannedString);
            this.getViewModel().onScannedProgramType(programKind);
            return;
         }

         if (scannedUrl != null && scannedUrl.length() != 0) {
            this.dismissAllowingStateLoss();
            this.getViewModel().onScannedLesson(scannedUrl);
            return;
         }

         this.stopScanning();
         return;
      }
      case 2:
         this.stopScanning();
         return;
      case 3:
         this.stopScanning();
         return;
      case 4:
         this.stopScanning();
         return;
      case 5:
         this.stopScanning();
         return;
      case 6: {
         FragmentManager activity = this.getChildFragmentManager();
         String url = "https://support.example/article/4f3rc3wen1-program-qr-codes";
         ContextUtils.openLink(this.getContext(), activity, url);
         return;
      }
      default:
      }
   }

   @Override
   public final void onPause() {
      // Camera resources are released before super.onPause so the camera is not held while paused;
      // onResume starts the preview again.
      CodeScanner scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.releaseResources();
      super.onPause();
      PleaseWaitDialogFragment dialog = this.contentController;
      if (dialog != null) {
         dialog.dismiss();
      }

      // -1 is SCREEN_ORIENTATION_UNSPECIFIED. It releases the orientation lock set in onResume.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Orientation is locked while the scanner is visible and unlocked again in onPause.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
      }

      FragmentActivity host = this.getActivity();
      if (host != null) {
         // Any result other than PERMISSION_GRANTED (0) closes the dialog before the preview
         // starts, so the camera is never opened without permission.
         if (ContextCompat.checkSelfPermission(host, "android.permission.CAMERA") != 0) {
            this.dismissAllowingStateLoss();
            return;
         }
         // The camera list is read off the main thread, so the lens lookups find it cached.
         ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, () -> {
            CameraLensUtils.getLensFacings();
            return Unit.INSTANCE;
         });
         CodeScanner scanner = this.codeScanner;
         if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
         }
         // Restarts the preview that onPause released; when getActivity is null, nothing starts.
         scanner.startPreview();
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Both values are read back under the same keys in onViewCreated.
      outState.putParcelable("key_action_receiver", this.actionReceiver);
      outState.putInt("key_lens_facing", this.lensFacing);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      int facing;
      // Saved state wins, so a recreated dialog keeps the same camera. Otherwise a lens facing 1
      // is looked up first, then 0: if findLensFacing(1) returns 1, facing is -1; if it returns
      // null and findLensFacing(0) returns 0, facing is -2; finding neither also gives -1.
      if (savedInstanceState != null && savedInstanceState.containsKey("key_lens_facing")) {
         facing = savedInstanceState.getInt("key_lens_facing");
      } else {
         Integer front = CameraLensUtils.findLensFacing(1);
         Integer backCameraFacing = front;
         if (front == null) {
            backCameraFacing = CameraLensUtils.findLensFacing(0);
         }

         facing = backCameraFacing != null && backCameraFacing.intValue() == 0 ? -2 : -1;
      }

      this.lensFacing = facing;
      QRCodeScanDialogReceiver receiver;
      // On API 33 and later the receiver is read with the typed BundleCompat lookup; earlier
      // versions read it untyped and check its class. With no saved receiver, a new one bound to
      // the main looper is made.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         if (savedInstanceState != null && savedInstanceState.containsKey("key_action_receiver") && BundleCompat.getParcelable(savedInstanceState, "key_action_receiver", QRCodeScanDialogReceiver.class) != null && BundleCompat.getParcelable(savedInstanceState, "key_action_receiver", QRCodeScanDialogReceiver.class) != null) {
            receiver = BundleCompat.getParcelable(savedInstanceState, "key_action_receiver", QRCodeScanDialogReceiver.class);
         } else {
            receiver = new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
         }
      } else {
         Object saved = savedInstanceState != null ? savedInstanceState.get("key_action_receiver") : null;
         if (saved != null && saved instanceof QRCodeScanDialogReceiver) {
            receiver = (QRCodeScanDialogReceiver) saved;
         } else {
            receiver = new QRCodeScanDialogReceiver(new Handler(Looper.getMainLooper()));
         }
      }

      this.actionReceiver = receiver;
      if (receiver != null) {
         // Points the receiver, new or restored, at this fragment instance so its results reach
         // onReceiveResult here.
         receiver.setReceiver(this);
      }

      View dialogView = view.findViewById(R.id.dialog_title);
      TextView dialogTitle = (AppCompatTextView) dialogView;
      if (dialogView != null) {
         dialogTitle.setText(this.getString(R.string.scan_qrcode_dialog_title));
      }

      dialogView = view.findViewById(R.id.dialog_help);
      ImageButton image = (ImageButton) dialogView;
      if (dialogView != null) {
         image.setVisibility(View.VISIBLE);
      }

      // image is null when the layout has no help button, and then no listener is set.
      if (image != null) {
         WidgetUtils.setSafeOnClickListener(image, 3000, new QrScanDialogHandler(this, (byte) 0));
      }

      ConstraintLayout root = (ConstraintLayout) view;
      ImageView switchButton = (ImageView) root.findViewById(R.id.switch_button);
      this.switchButton = switchButton;

      // The switch button is shown only when lenses facing both 0 and 1 are available.
      int switchVisibility = View.GONE;
      boolean hasFacingZero = false;
      // For example, facings [0, 1] show the button, while [0] or [1] alone leave it GONE.
      ArrayList lensFacings = CameraLensUtils.getLensFacings();
      for (Object lensFacing : lensFacings) {
         if (((Number) lensFacing).intValue() == 0) {
            hasFacingZero = true;
            break;
         }
      }

      if (hasFacingZero) {
         ArrayList otherLensFacings = CameraLensUtils.getLensFacings();
         for (Object lensFacing : otherLensFacings) {
            if (((Number) lensFacing).intValue() == 1) {
               switchVisibility = View.VISIBLE;
               break;
            }
         }
      }

      switchButton.setVisibility(switchVisibility);
      LocalBroadcastManager.getInstance(root.getContext());
      CodeScannerView codeScannerView = (CodeScannerView) view.findViewById(R.id.scanner_view);
      FragmentActivity host = this.requireActivity();
      (this.codeScanner = new CodeScanner(host, codeScannerView)).setCamera(this.lensFacing);
      CodeScanner scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }

      // Configured to decode QR codes only, one result per preview run, with autofocus on and
      // flash off.
      List formats = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
      scanner.setFormats(formats);

      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.setAutoFocusMode(AutoFocusMode.SAFE);

      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.setScanMode(ScanMode.SINGLE);
      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.setAutoFocusEnabled(true);
      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      scanner.setFlashEnabled(false);
      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }

      // A decoded code goes to the view model, which looks it up on the server.
      scanner.setDecodeCallback(result -> this.getViewModel().handleQrCode(result.getText()));

      scanner = this.codeScanner;
      if (scanner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
         throw null;
      }
      // Errors are posted to the main looper so the view model is always called on the main
      // thread.
      scanner.setErrorCallback(error -> new Handler(Looper.getMainLooper()).post(() -> this.getViewModel().onScanError(error.getMessage())));
      View button = this.switchButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchButton");
         throw null;
      }
      button.setOnClickListener(new ViewClickListener(this, (byte) 20));
      // Both observers use the view lifecycle owner, so they stop receiving when the view is
      // destroyed and are registered again by the next onViewCreated.
      LiveData scanEvent = this.getViewModel().getProcessingQRCode();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      QrScanDialogHandler handler = new QrScanDialogHandler(this, (byte) 1);
      scanEvent.observe(owner, new ObserverWrapper(handler, (byte) 20));
      LiveData openBleDialog = this.getViewModel().getQrCodeResponse();
      LifecycleOwner bleOwner = this.getViewLifecycleOwner();
      OperationTask task = new OperationTask(host, this, (byte) 3);
      openBleDialog.observe(bleOwner, new ObserverWrapper(task, (byte) 20));
   }
}
