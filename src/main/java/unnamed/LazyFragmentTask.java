/*
 * Runs one of two actions for a ProgramDetailsDialogFragment, chosen by the flag fixed at
 * construction and exposed as a no-argument Kotlin function. With flag 0, invoke makes sure the
 * shared Documents folder exists and asks a BaseActivity host to suspend its service. It then
 * launches the fragment's result launcher with a document tree picker aimed at that folder, and
 * returns Unit. With any other flag it returns the ProgramViewModel held in the fragment's own
 * view model store, which the fragment's default factory creates on first use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;
import timber.log.Timber;

public final class LazyFragmentTask implements Function0 {
   public final byte flag;
   public final ProgramDetailsDialogFragment fragment;

   public LazyFragmentTask(ProgramDetailsDialogFragment fragment, byte flag) {
      this.flag = flag;
      this.fragment = fragment;
   }

   // flag 0 opens the documents tree picker, any other flag resolves the view model
   @Override
   public final Object invoke() {
      byte flag = this.flag;
      Object value = null;
      ProgramDetailsDialogFragment fragment = this.fragment;
      switch (flag) {
         case 0:
            ActivityResultLauncher resultLauncher = fragment.resultLauncher;

            try {
               String documentsDir = Environment.DIRECTORY_DOCUMENTS;
               // Built from the external storage root plus the standard Documents directory name;
               // mkdirs also creates any missing parent folders.
               File documentsFolder = new File(Environment.getExternalStorageDirectory(),
                  documentsDir);
               if (!documentsFolder.exists()) {
                  documentsFolder.mkdirs();
               }

               // The labeled block lets the API 29+ path leave right after launching, without
               // falling into the older-API intent below.
               label40: {
                  FragmentActivity host = fragment.getActivity();
                  BaseActivity activityHost;
                  if (host instanceof BaseActivity) {
                     activityHost = (BaseActivity) host;
                  } else {
                     activityHost = null;
                  }

                  // Only a host that is a BaseActivity gets its service suspended; any other host,
                  // or none, skips this step and the picker is still launched.
                  if (activityHost != null) {
                     activityHost.setSuspendService(true);
                  }

                  // From API 29 the primary storage volume supplies the tree intent, and that
                  // intent's preset initial URI is rewritten to point inside the Documents folder.
                  if (Build.VERSION.SDK_INT >= 29) {
                     Context context = fragment.getActivity();
                     StorageVolume volume;
                     if (context != null) {
                        value = context.getSystemService("storage");
                     } else {
                        value = null;
                     }

                     StorageManager msm = (StorageManager)value;
                     Intent intent;
                     // Any missing link (no activity, no StorageManager, no primary volume) leaves
                     // intent null.
                     if (msm != null
                        && (volume = msm.getPrimaryStorageVolume()) != null) {
                        intent = volume.createOpenDocumentTreeIntent();
                     } else {
                        intent = null;
                     }

                     Uri uri;
                     if (intent != null) {
                        value = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                     } else {
                        value = null;
                     }

                     Uri content = (Uri) value;
                     StringBuilder initialUri = new StringBuilder();
                     // Swaps the root segment for a document segment, then appends a
                     // percent-encoded colon and the folder name. For example, a URI ending in
                     // /root/primary becomes one ending in /document/primary%3ADocuments; a null
                     // URI goes in as the text null.
                     String replaceSegment = String.valueOf(content).replace("/root/", "/document/");
                     initialUri.append(replaceSegment).append("%3A").append(documentsDir);
                     uri = Uri.parse(initialUri.toString());

                     if (intent != null) {
                        // The rewritten URI replaces the original initial-location extra, so the
                        // picker opens in Documents.
                        intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                     }

                     resultLauncher.launch(intent);
                     break label40;
                  }

                  // Below API 29 a plain OPEN_DOCUMENT_TREE intent is sent, with the directory
                  // name parsed as its initial URI.
                  Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                  intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(documentsDir));
                  resultLauncher.launch(intent);
                  break label40;
               }
            } catch (Exception e) {
               // An exception from the folder step, the intent building or the launch is only
               // logged, so the caller still gets Unit.
               Timber.e(CommonHelpers.concat("shareChromebook Exception: ", e.getLocalizedMessage()));
            }

            return Unit.INSTANCE;
         default:
            // Resolves the ProgramViewModel against the fragment's store owner,
            // default factory and creation extras.
            ViewModelStoreOwner preferred = fragment;
            ViewModelProvider.Factory temp = fragment.getDefaultViewModelProviderFactory();
            ViewModelProvider resolver =
                new ViewModelProvider(preferred.getViewModelStore(), temp, fragment.getDefaultViewModelCreationExtras());
            // The key is the default-key prefix plus the class's qualified name, so callers using
            // the same store and class get the same instance back.
            KClass modelClass = Reflection.getOrCreateKotlinClass(ProgramViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className != null) {
               value = (ProgramViewModel) resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                  JvmClassMappingKt.getJavaClass(modelClass));
            } else {
               // A class with no qualified name cannot form the key, so it is rejected.
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            return value;
      }
   }
}
