package app.home;

import java.io.File;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.lifecycle.t_2;

import M7.J_2;

import app.base.LoadingBaseActivity;
import app.setting.AIVoiceModel;

/**
 * Starts the default voice download from a dialog button; the button index is ignored.
 */
public final class VoiceDownloadClickListener implements DialogInterface.OnClickListener {
   public final File voicesDir;
   public final AIVoiceModel defaultVoice;
   public final HomeUI homeUi;

   public VoiceDownloadClickListener(File voicesDir, AIVoiceModel defaultVoice, HomeUI homeUi) {
      this.voicesDir = voicesDir;
      this.defaultVoice = defaultVoice;
      this.homeUi = homeUi;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      File voicesDir = this.voicesDir;
      AIVoiceModel defaultVoice = this.defaultVoice;
      HomeUI homeUi = this.homeUi;
      // Only download when the voice file is not present yet
      if (!new File(voicesDir, defaultVoice.getFileName()).exists()) {
         LoadingBaseActivity activity = homeUi.activity;
         ProgressDialog dialog = new ProgressDialog(activity);
         dialog.setMessage("\u0110ang t\u1ea3i \"" + defaultVoice.getDisplayName() + "\"\u2026");
         dialog.setIndeterminate(true);
         // The progress dialog cannot be dismissed by the user; it is handed to the job along with
         // the voice and the UI.
         dialog.setCancelable(false);
         dialog.show();
         androidx.lifecycle.LifecycleCoroutineScope scope = t_2.h(activity);
         kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
         // When the voice file already exists, the click does nothing and no job is started.
         J_2.o(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new HomeUI$VoiceDownloadJob(homeUi, defaultVoice, dialog, null), 2);
      }
   }
}
