/*
 * Shows a usage guide telling the user to paste the link of one chapter page, with the supported
 * sites listed as HTML. The tangthuvien site is written out once with an example link. For that
 * reason, parsers whose domain contains "tangthuvien" are skipped in the loop, so it is not listed
 * twice. The confirm button runs DisableFlagClickListener.
 */
package app.dialog

import android.content.Context
import android.text.Html
import androidx.appcompat.app.AlertDialog
import app.repository.BookRepository

object UsageGuideDialog {

    fun show(context: Context) {
        val builder = StringBuilder()
        val websites = BookRepository.instance!!.parsers
        for (website in websites) {
            if (!website.domain.contains("tangthuvien")) {
                builder.append("<b><b>https://" + website.domain + "<br>")
            }
        }
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Hướng dẫn sử dụng")
        dialogBuilder.setMessage(Html.fromHtml(
            "Ứng dụng sẽ phân tích website và lấy nội dung từ chương truyện bạn chọn để đọc, bạn cần Copy và Dán link của <b>1 CHƯƠNG TRUYỆN</b> bất kỳ từ các website sau đây:<br><br>" +
            "<b>https://truyen.tangthuvien.vn</b> (ví dụ https://truyen.tangthuvien.vn/doc-truyen/thap-phuong-vu-thanh/chuong-1)" +
            "<br>" + builder.toString()
        ))
        dialogBuilder.setPositiveButton("Đã Hiểu", DisableFlagClickListener())
        dialogBuilder.create().show()
    }
}
