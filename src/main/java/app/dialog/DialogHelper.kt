package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.action.DownloadCallback
import app.action.NoArgAction
import app.browser.DismissClickListener
import model.Chapter
import app.parser.SiteRule
import app.repository.BookRepository
import util.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.syravia.dalmeria.R
import com.syravia.dalmeria.browser.BrowserActivity
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

object DialogHelper {

    /**
     * Show the overlay permission dialog when the parser for the URL needs it,
     * Android version >= 26 and this app cannot draw overlays yet.
     * Otherwise the proceed listener is run right away.
     */
    fun requestOverlayPermission(url: String, activity: Activity, proceedListener: NoArgAction) {
        val repository = BookRepository.instance!!
        val parser: SiteRule? = repository.findParser(url)

        // Order matters: parser is null-checked before shouldClickNext, and canDrawOverlays is
        // reached only on API 26 and above.
        if (parser == null || !parser.shouldClickNext() || Build.VERSION.SDK_INT < 26 || Settings.canDrawOverlays(activity)) {
            proceedListener()
        } else {
            var urlsUsingWebview = ""
            for (p in repository.parsers) {
                if (p.useWebview) {
                    // Each domain gets ", " appended, e.g. "a.vn, b.vn, ", so the list ends with a
                    // comma.
                    urlsUsingWebview = "$urlsUsingWebview${p.domain}, "
                }
            }
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle("Cấp quyền ứng dụng")
            dialogBuilder.setMessage(listOf(
                "Các website sau đây: ",
                urlsUsingWebview,
                " cần có quyền \"Hiển thị trên các ứng dụng khác\" để có thể hoạt động tốt khi chạy ngầm."
            ).joinToString(""))
            // The negative button is given the proceed action; the positive one gets only the
            // activity.
            dialogBuilder.setNegativeButton("KHÔNG", ProceedClickListener(proceedListener))
            dialogBuilder.setPositiveButton("ĐỒNG Ý CẤP QUYỀN", OverlayPermissionListener(activity))
            dialogBuilder.create().show()
        }
    }

    /**
     * Show a bottom sheet whose button is handled by a [BookNameClickListener]
     * holding the text field, the callback and the sheet.
     */
    fun showActionSheet(context: Context, callback: (String) -> Unit) {
        val view = LayoutInflater.from(context).inflate(R.layout.cr_item_manager, null, false)
        // The listener is built before the sheet exists, so it reaches the sheet through this ref.
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
        val bookName = view.findViewById<TextView>(R.id.bookName)
        view.findViewById<View>(R.id.btnDownload)!!.setOnClickListener(
            BookNameClickListener(bookName, context, callback, dialogRef)
        )
        val bottomSheet = BottomSheetDialog(context)
        bottomSheet.setContentView(view)
        bottomSheet.setOnShowListener(DialogBackgroundOnShowListener(view))
        bottomSheet.show()
        // Set right after show(); clicks are handled later on the same thread, so the ref is
        // filled by then.
        dialogRef.element = bottomSheet
    }

    /**
     * Show a loading/progress dialog with a circular progress indicator.
     * Returns a callback that updates the progress text and indicator position.
     */
    fun showProgressDialog(context: Context, total: Int): ProgressUpdater {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.cr_item_recyclerview, null, false)
        val progressIndicator = rootView.findViewById<CircularProgressIndicator>(R.id.progressIndicator)!!
        // Progress starts at item 1, e.g. total 4 gives 25.
        progressIndicator.setProgress((1f / total * 100).toInt())
        val statusView = rootView.findViewById<TextView>(R.id.status)!!
        statusView.setText("Đang tải 1/$total")
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(rootView)  // custom view
        dialogBuilder.setCancelable(false)     // not cancelable
        val dialog = dialogBuilder.create()
        dialog.show()
        dialog.getWindow()?.setBackgroundDrawableResource(R.drawable.rc_bg_bottomsheet)
        val window = dialog.getWindow()
        if (window != null) {
            val attrs = window.attributes ?: run {
                window.setAttributes(null)
                return ProgressUpdater(statusView, total, progressIndicator, dialog)
            }
            // Fixes the dialog width at 150 dp, converted to pixels.
            attrs.width = dpToPx(150).toInt()
            window.setAttributes(attrs)
        }
        return ProgressUpdater(statusView, total, progressIndicator, dialog)
    }

    /**
     * Show a bottom sheet for downloading a story.
     * If provided a Chapter object, its link, chapter number and story name are shown.
     * Otherwise the given text is filled in, the chapter number is detected from it,
     * and a paste button is wired up.
     */
    fun showStorySheet(
        context: Context,
        chapter: Chapter? = null,
        initialText: String? = "",
        downloadCallback: DownloadCallback?
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.rv_bottom, null, false)
        val pasteField = view.findViewById<TextView>(R.id.txtBook)!!
        val chapterLabel = view.findViewById<TextView>(R.id.chapter)!!
        val dialogRef = Ref.ObjectRef<BottomSheetDialog>()

        // With a chapter, the fields come from it and the add button and field get no listeners.
        if (chapter != null) {
            pasteField.setText(chapter.url)
            chapterLabel.text = chapter.index.toString()
            view.findViewById<TextView>(R.id.sheetTitle)!!.setText("Tải truyện ${chapter.chapter}")
        } else {
            val addButton = view.findViewById<Button>(R.id.addButton)!!
            pasteField.setText(initialText)
            pasteField.setOnClickListener(
                ToggleVisibilityListener(addButton)
            )
            // The chapter is detected from the initial text now; PasteClickListener repeats this
            // after a paste.
            DialogHelper.showChapterNumber(chapterLabel, pasteField.text.toString())
            addButton.setOnClickListener(
                PasteClickListener(pasteField, context, chapterLabel)
            )
        }
        view.findViewById<Button>(R.id.btnDownload)!!.setOnClickListener(
            DownloadClickListener(context, pasteField, chapterLabel, downloadCallback, dialogRef)
        )

        val bottomSheet = BottomSheetDialog(context)
        bottomSheet.setContentView(view)
        bottomSheet.setOnShowListener(SheetBackgroundOnShowListener(view))
        bottomSheet.show()
        // As in the action sheet, the download listener reads the sheet from this ref once it is
        // set.
        dialogRef.element = bottomSheet
    }

    /**
     * Auto-detect and display a chapter number from the URL into the given TextView.
     * The number follows "chuong-" and ends at the next "-" or "/".
     * If none is found, the label is made visible instead.
     */
    fun showChapterNumber(chapterLabel: TextView, url: String) {
        var url = url.trim()
        // Locale.ROOT keeps lowercasing independent of the device locale, so "CHUONG-" matches
        // too.
        url = url.lowercase(Locale.ROOT)
        val idx0 = url.indexOf("chuong-")
        var chapter = 0
        // idx0 must be above 0, so "chuong-" at index 0 is never parsed.
        if (idx0 > 0) {
            // 7 is the length of "chuong-".
            val start = idx0 + 7
            // The dash is tried first, e.g. ".../chuong-12-ten/" gives 12; a non-number before it
            // is caught and leaves 0.
            val end1 = url.indexOf("-", start)
            if (end1 > 0) {
                try {
                    chapter = Integer.parseInt(url.substring(start, end1))
                } catch (_: Exception) {}
            }
            // If that fails the number may end at "/", e.g. ".../chuong-12/" gives 12.
            if (chapter <= 0) {
                val end2 = url.indexOf("/", start)
                if (end2 > 0) {
                    try {
                        chapter = Integer.parseInt(url.substring(start, end2))
                    } catch (_: Exception) {}
                    // Non-positive numbers count as not found.
                    if (chapter < 1) chapter = 0
                } else {
                    // With neither "-" nor "/" after the number, e.g. ".../chuong-12", nothing is
                    // detected.
                    chapter = 0
                }
            }
        }
        if (chapter > 0) {
            chapterLabel.text = chapter.toString()
        } else {
            // When nothing is found the label's text is left unchanged and it is only made
            // visible.
            chapterLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Show an error dialog with the given message.
     * Different buttons for BrowserActivity vs other contexts;
     * includes a retry option for non-browser contexts.
     */
    fun showErrorDialog(context: Context, message: String?, retryUrl: String) {
        if (context is BrowserActivity) {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setMessage(message)
            dialogBuilder.setPositiveButton("Đã Hiểu", DismissClickListener())
            dialogBuilder.create().show()
        } else {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setMessage(message)
            dialogBuilder.setNegativeButton("Đóng", DismissClickListener())
            dialogBuilder.setPositiveButton("            Thử lại trên trình duyệt", OpenUrlListener(context, retryUrl))
            dialogBuilder.create().show()
        }
    }
}
