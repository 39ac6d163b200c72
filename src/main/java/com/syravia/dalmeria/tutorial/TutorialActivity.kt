/*
 * Renders a fixed instructions page in Compose: a heading, three numbered steps and one button,
 * all inside AppTheme with both flags false. Nothing is read or saved, so the activity holds no
 * state of its own.
 */
package com.syravia.dalmeria.tutorial

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/**
 * How to use the app, opened on the first start and from the home screen's info button.
 */
class TutorialActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false, false) {
                Column(Modifier.fillMaxSize().padding(20.dp)) {
                    Text("Hướng dẫn sử dụng", fontSize = 20.sp)
                    Text("1. Mở website truyện, vào 1 chương truyện bất kỳ và sao chép đường dẫn.", Modifier.padding(top = 10.dp))
                    Text("2. Quay lại ứng dụng và bấm \"Dán link truyện\" để nghe chương đó.", Modifier.padding(top = 10.dp))
                    Text("3. Hoặc bấm \"Tìm kiếm\" để tìm truyện.", Modifier.padding(top = 10.dp))
                    // finish() ends the activity, so the user goes back to the screen beneath it;
                    // no flag anywhere in this code records that the tutorial was seen.
                    Button(onClick = { finish() }, Modifier.padding(top = 20.dp)) {
                        Text("Đã Hiểu")
                    }
                }
            }
        }
    }
}
