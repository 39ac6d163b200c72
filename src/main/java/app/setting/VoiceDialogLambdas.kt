package app.setting

import B.W_2
import R.j4_2
import U.j
import app.base.renderTopBar
import U.A
import U.e

/**
 * Fixed text pieces for the voice dialogs, each built with its own constant key; only the label
 * text differs between them.
 */
internal object VoiceDialogLambdas {
    val setupContent: c0.a_2 = c0.a_2(-316594626, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            renderTopBar("Cài đặt", null, composer, 6, 2)
        } else {
            composer.e()
        }
    }

    /**
     * Button label used by DialogContent.
     */
    val buyVipContent: c0.a_2 = c0.a_2(-1009925380, false) { _: W_2, p2: j, changed1: Int ->
        if (changed1 and 0b1010001 != 16 || !p2.A()) {
            // All arguments except the text are identical across these calls, so changing one
            // label means changing only its string.
            j4_2.b("Nạp Vip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
        } else {
            p2.e()
        }
    }

    /**
     * Button label used by SwitchLambda kind 0.
     */
    val dismissContent: c0.a_2 = c0.a_2(919006846, false) { _: W_2, p2: j, changed1: Int ->
        if (changed1 and 0b1010001 != 16 || !p2.A()) {
            j4_2.b("Thôi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070)
        } else {
            p2.e()
        }
    }
    /**
     * Same mask as setupContent, since it takes two arguments.
     */
    val upgradeContent: c0.a_2 = c0.a_2(1967466435, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            j4_2.b("Nâng cấp Vip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.e()
        }
    }

    val upgradeHintContent: c0.a_2 = c0.a_2(784448900, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            j4_2.b("Bạn cần nâng cấp Vip để tải thêm giọng đọc AI.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.e()
        }
    }

    val downloadContent: c0.a_2 = c0.a_2(1212368333, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            j4_2.b("Tải về giọng đọc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.e()
        }
    }

    val selectAiContent: c0.a_2 = c0.a_2(854434393, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            j4_2.b("Chọn giọng AI", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.e()
        }
    }

    val selectGoogleContent: c0.a_2 = c0.a_2(-1073781766, false) { composer: j, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.A()) {
            j4_2.b("Chọn giọng Google", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.e()
        }
    }
}
