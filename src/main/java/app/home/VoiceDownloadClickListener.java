/*
 * Dialog click handler that starts a voice download only when the default voice's file is absent
 * from voicesDir, handing the click to a DownloadVoiceCoroutine bound to homeUi.
 */
package app.home;

import java.io.File;

import android.content.DialogInterface;

import app.setting.AIVoiceModel;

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
         // which is not inspected, so any button leads here; the dialog and which pass on
         // unchanged to the coroutine's own onClick.
         homeUi.new DownloadVoiceCoroutine(defaultVoice).onClick(dialogInterface, which);
      }
   }
}
