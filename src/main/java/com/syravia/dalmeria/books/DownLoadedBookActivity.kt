/*
 * Lists downloaded books on one Compose screen and lets the user open or delete them, start a
 * download, or restore the database from a backup file. onCreate connects the view model, draws
 * DrawScaffold, and starts two collectors tied to the lifecycle. One turns chapterFlow and
 * pageFlow into a progress dialog. The other turns loadFlow into an action sheet whose chosen
 * title goes back to the view model. It then registers a document picker whose result is restored
 * on the IO dispatcher, and a dialog is shown on the main thread only when restoreDatabase
 * returned true.
 */
package com.syravia.dalmeria.books

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syravia.dalmeria.R
import com.syravia.dalmeria.chapterlist.ChapterListActivity
import app.base.setupBaseViewModel
import components.PrimaryButton
import app.data.db.Book
import app.data.db.DatabaseRestore
import app.dialog.CallbackClickListener
import app.dialog.DialogHelper
import base.BaseActivity
import app.theme.AppTheme
import app.theme.AppColors
import app.theme.TextColor
import util.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownLoadedBookActivity : BaseActivity() {

    /**
     * Shared by the collectors in onCreate and by every composable below, so the list, the empty
     * flag and the deletions all go through one instance.
     */
    val viewModel by viewModels<DownloadedBookViewModel>()
    /**
     * Assigned in onCreate; the refresh button only reads it inside its click handler, so it is
     * set before any click can reach it.
     */
    lateinit var restoreLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBaseViewModel(viewModel)

        setContent {
            AppTheme(false, false) {
                DrawScaffold()
            }
        }
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED; they are cancelled on
            // stop and started again on the next start, so no dialog is opened on a stopped
            // screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each new count opens a progress handler that is fed by the progress flow
                    viewModel.chapterFlow.collectLatest { count ->
                        val updateProgress = DialogHelper.showProgressDialog(this@DownLoadedBookActivity, count)
                        // Nested collectLatest means a new count from chapterFlow cancels this inner
                        // collection, so only the newest progress handler receives chapter
                        // updates.
                        viewModel.pageFlow.collectLatest { progress ->
                            updateProgress(progress)
                        }
                    }
                }
                launch {
                    // The emitted value is ignored; every emission just opens the action sheet,
                    // and the title picked there is passed back through onBookTitleSet.
                    viewModel.loadFlow.collectLatest {
                        DialogHelper.showActionSheet(this@DownLoadedBookActivity) { title ->
                            viewModel.onBookTitleSet(title)
                        }
                    }
                }
            }
        }
        // Runs on every onCreate, so a recreated activity asks the view model to load again.
        viewModel.loadAll()
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it is done here in onCreate rather than in the click handler.
        restoreLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            // A picker closed without a choice gives no document.
            if (uri == null) return@registerForActivityResult
            // Stream copying and the restore block, so they run off the main thread; the UI part
            // switches back below.
            lifecycleScope.launch(Dispatchers.IO) {
                // Restore the database from the picked backup, then ask for a restart
                var restored = false
                // Only from Android Q onward is the picked uri read; on older versions the uri is
                // ignored and a file with a fixed name in the public Downloads folder is restored
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val inputStream = contentResolver.openInputStream(uri)
                        inputStream.use { stream ->
                            val tempFile = File.createTempFile("temp_backup", null, cacheDir)
                            FileOutputStream(tempFile).use { fileOut ->
                                val buffer = ByteArray(4096)
                                // read returns -1 at the end of the stream and otherwise the
                                // number of bytes filled. Only that many are written, so a
                                // 10000-byte file is copied as 4096, 4096 and 1808 bytes.
                                while (true) {
                                    val byteCount = stream!!.read(buffer)
                                    if (byteCount == -1) break
                                    fileOut.write(buffer, 0, byteCount)
                                }
                            }
                            restored = DatabaseRestore.restoreDatabase(this@DownLoadedBookActivity, tempFile)
                        }
                    } catch (e: IOException) {
                        // A failed copy or restore is logged, and no restart is asked for.
                        Log.e("DatabaseRestore", "IOException: ", e)
                    }
                } else {
                    val backupDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    restored = DatabaseRestore.restoreDatabase(
                        this@DownLoadedBookActivity,
                        File(backupDir, "novel-reader-database")
                    )
                }
                // immediate skips the re-dispatch when the code is already on the main thread;
                // dialogs must be created there.
                withContext(Dispatchers.Main.immediate) {
                    // The loading indicator is dismissed whether the restore worked or not, and
                    // only a successful restore goes on to the dialog.
                    dismissLoading()
                    if (!restored) return@withContext
                    val builder = AlertDialog.Builder(this@DownLoadedBookActivity)
                    builder.setMessage("Ứng dụng cần khởi động lại để đồng bộ lại dữ liệu")
                    builder.setPositiveButton("Đã Hiểu", CallbackClickListener())
                    // With cancel disabled, back presses and outside taps cannot close the dialog;
                    // only the positive button can.
                    builder.setCancelable(false)
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * b() ends this app's own process through killProcess with its own pid and then returns Unit.
     */
    object ProcessKiller : B7.a_2 {
        override fun b(): Any? {
            Process.killProcess(Process.myPid())
            return Unit
        }
    }

    @Composable
    fun DrawBookItem(book: Book) {
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
                .clickable {
                    // The whole Book is attached under the key "book", so Book must be
                    // Serializable or Parcelable for putExtra to accept it.
                    val intent = Intent(this, ChapterListActivity::class.java)
                    intent.putExtra("book", book)
                    startActivity(intent)
                }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = book.bookTitle,
                    modifier = Modifier.weight(1f),
                    color = TextColor,
                    fontSize = 14.sp,
                )
                // Deleting asks for confirmation first: only the positive answer calls deleteBook,
                // and the negative button just closes the dialog.
                IconButton(onClick = {
                    val dialogBuilder = AlertDialog.Builder(this@DownLoadedBookActivity)
                    dialogBuilder.setMessage("Bạn có chắc muốn xóa truyện \"${book.bookTitle}\"?")
                    dialogBuilder.setNegativeButton("Không") { dialog, which -> }
                    dialogBuilder.setPositiveButton("Có") { dialog, which ->
                        viewModel.deleteBook(book)
                    }

                    val dialog = dialogBuilder.create()
                    dialog.show()
                }) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }

    @Composable
    fun DrawBookList(paddingValues: PaddingValues) {
        val booksState = viewModel.booksState
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 15.dp)
                .drawBehind {
                    // Draws a rounded card behind the padded list area; dpToPx is used because
                    // CornerRadius in a draw scope is measured in pixels.
                    drawRoundRect(
                        color = AppColors.card,
                        cornerRadius = CornerRadius(dpToPx(20), dpToPx(20))
                    )
                },
            contentPadding = PaddingValues(horizontal = 15.dp)
        ) {
            // Items are built by index from the current list value, so each row's position matches
            // the order in booksState.
            items(booksState.value.size) {
                DrawBookItem(book = booksState.value[it])
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DrawScaffold() {
        // One flag chooses both the body and whether the add button shows; while the list is
        // empty, the floating button is hidden because the empty screen has its own download
        // button.
        val emptyState = viewModel.emptyState
        Scaffold(
            topBar = {
                TopAppBar(title = { Text("Sách đã tải") }, actions = {
                    IconButton(onClick = { restoreLauncher.launch(arrayOf("*/*")) }) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = "Khôi phục dữ liệu")
                    }
                })
            },
            floatingActionButton = {
                if (!emptyState.value) {
                    // Uses the same download action as the button in DrawEmptyState, so both entry
                    // points behave alike.
                    FloatingActionButton(onClick = DownloadButtonAction(this@DownLoadedBookActivity)) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            },
            containerColor = Color.White
        ) { paddingValues ->
            if (emptyState.value) {
                DrawEmptyState()
            } else {
                DrawBookList(paddingValues)
            }
        }
    }

    @Composable
    fun DrawEmptyState() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize().padding(30.dp),
        ) {
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.book_download),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = "Tải truyện nghe offline",
                color = TextColor,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Shown only in the empty state; it starts the same download flow as the floating
            // button on the list screen.
            PrimaryButton(
                text = "TẢI TRUYỆN",
                onClick = DownloadButtonAction(this@DownLoadedBookActivity)
            )
        }
    }
}
