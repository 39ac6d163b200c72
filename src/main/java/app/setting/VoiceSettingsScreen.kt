/*
 * Builds the voice settings screen in Compose. It reads the stored comma-pause flag, speed, pitch,
 * sleep timer and voice type from CacheStore into remembered state and hands them to
 * SettingsScreenContent inside a Scaffold. While the screen is composed, a NoTtsHandler stays
 * registered on PlaybackController.eventBus, and the comma switch posts SetCommaConfig on the same
 * bus after writing the cache. The AI voice section drives three dialogs (download error, upgrade,
 * download confirmation) from shared remembered flags. The VoiceSettingsScreen object exposes the
 * same composables to callers that pass an explicit Composer, through composeIn.
 */
package app.setting

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.PlaybackController
import app.base.SetCommaConfig
import bridge.composable
import bridge.composeIn
import com.syravia.dalmeria.home.HomeViewModel
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.TextColor
import web.CacheStore
import java.util.Calendar

/**
 * Fixed labels for the Google voice dropdown. GoogleVoiceSection falls back to the first entry
 * when the stored name is not in this list.
 */
val voiceNames = listOf(
    "Giọng 1", "Giọng 2", "Giọng 3", "Giọng 4", "Giọng 5",
    "Giọng 6", "Giọng 7", "Giọng 8", "Giọng 9", "Giọng 10"
)

// AI voices offered in the AI voice selector.
var voices = arrayListOf<AIVoiceModel>()

/**
 * Opens a TimePickerDialog preset to the current hour and minute in 12-hour mode (the last
 * argument is false). It reports the chosen time as the epoch milliseconds of that time's next
 * occurrence. The callback runs only when a time is set, so cancelling reports nothing.
 */
fun showTimePicker(context: Context, onValueChange: (Long) -> Unit) {

    val calendar = Calendar.getInstance()

    val hour = calendar.get(Calendar.HOUR_OF_DAY)

    val minute = calendar.get(Calendar.MINUTE)

    val dialog = TimePickerDialog(

        context,

        { _, selectedHour, selectedMinute ->

            val targetCalendar = Calendar.getInstance()

            // Starts from the current date, so only the time of day comes from the picker.
            targetCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
            targetCalendar.set(Calendar.MINUTE, selectedMinute)

            // Seconds and milliseconds are zeroed so the trigger lands exactly on the chosen
            // minute, and leftover seconds do not skew the comparison below.
            targetCalendar.set(Calendar.SECOND, 0)
            targetCalendar.set(Calendar.MILLISECOND, 0)

            val now = Calendar.getInstance()

            // A time that has already passed today rolls over to tomorrow. At 22:30, picking 07:00
            // gives 07:00 the next day, while picking 23:00 stays today. Picking the current
            // minute also rolls over, because its zero seconds are already behind now.
            if (targetCalendar.before(now)) {
                targetCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            val triggerTime = targetCalendar.timeInMillis

            onValueChange(triggerTime)

        },

        hour,
        minute,

        false
    )

    dialog.show()
}

/**
 * Each setting is seeded from the cache only once, when it is first remembered. Later cache writes
 * made elsewhere are not re-read while this composable stays composed.
 */
@Composable
fun VoiceSettingsContent(model: HomeViewModel = viewModel()) {

    val isCommaEnabled = remember { mutableStateOf(CacheStore.cache.getBoolean("aag", false)) }

    // Speed and pitch default to 1 when nothing is stored.
    val speed = remember { mutableFloatStateOf(CacheStore.cache.getFloat("aac", 1f)) }
    val pitch = remember { mutableFloatStateOf(CacheStore.cache.getFloat("aad", 1f)) }
    // A stored value of 0 means no sleep timer. SleepTimerSetting treats any nonzero value as
    // running.
    val sleepTimerTime = remember { mutableLongStateOf(CacheStore.cache.getLong("aaf", 0L)) }

    // The AI voice counts as selected only when "voice_type" holds exactly "ai". A missing value
    // or any other value selects the Google voice.
    val isAiSelected = remember {

        val selected = CacheStore.cache.getString("voice_type", "") ?: ""

        mutableStateOf(selected == "ai")
    }

    val context = LocalContext.current

    // Runs once, on first composition, because the key Unit never changes.
    LaunchedEffect(key1 = Unit) {
        model.settingContainerEffect()
    }

    // The State object, not its value, is passed down, so readers recompose when premium status
    // changes. Collection pauses while the lifecycle is below STARTED.
    val settings = model.premiumStateReadOnly.collectAsStateWithLifecycle()

    // The handler receives the isAiSelected state. onDispose unregisters the same instance, so
    // registration lasts exactly as long as this composable is in composition.
    DisposableEffect(key1 = Unit) {
        val noTtsHandler = NoTtsHandler(context, isAiSelected)
        PlaybackController.eventBus.register(noTtsHandler)
        onDispose { PlaybackController.eventBus.unregister(noTtsHandler) }
    }

    // The body that SettingsScreenContent returns is invoked directly with the inner padding, the
    // current composer and changed flags of 0.
    Scaffold(
        topBar = composable(VoiceDialogLambdas.setupContent),
        containerColor = Color.Transparent
    ) { innerPadding ->
        SettingsScreenContent(speed, isAiSelected, pitch, settings, sleepTimerTime, isCommaEnabled)(innerPadding, currentComposer, 0)
    }

}

/**
 * Shows two radio rows, with the selected type's section placed under its own row. Each whole row
 * is the click target through selectable, which is why RadioButton gets a null onClick. The row
 * handlers are always enabled; the enabled flag reaches only AiVoiceSection.
 */
@Composable
fun VoiceTypeSelector(
    aiSelected: Boolean,
    enabled: Boolean,
    onVoiceTypeChanged: (String) -> Unit,
    modifier: Modifier
) {

    val context = LocalContext.current

    val options = listOf("Giọng Google", "Giọng AI")

    // The selection is derived from aiSelected on every composition, and nothing is kept here. The
    // highlight moves only after the caller changes aiSelected in response to the VoiceSelector
    // click handler.
    val selectedOption = if (aiSelected) options[1] else options[0]

    Column(modifier = modifier.selectableGroup()) {
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == selectedOption,
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = VoiceSelector(option, onVoiceTypeChanged, context, 0)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = option == selectedOption,
                    onClick = null
                )
                Text(
                    text = option,
                    modifier = Modifier.padding(start = 16.dp),
                    color = TextColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            // The section of the selected voice type sits under its own option
            if (selectedOption == "Giọng Google" && index == 0) {

                GoogleVoiceSection()

                Spacer(modifier = Modifier.height(15.dp))

            } else if (selectedOption == "Giọng AI" && index == 1) {

                AiVoiceSection(enabled = enabled)

                Spacer(modifier = Modifier.height(15.dp))

            }
        }
    }
}

@Composable
fun LabeledValue(label: String, value: String) {
    Text(
        text = "$label: $value",
        color = TextColor,
        fontSize = 14.sp,
        modifier = Modifier.padding(start = 5.dp, top = 5.dp)
    )
}

/**
 * timerRunning is true for any nonzero time, while the text shows "Không" for 0 or for a time that
 * is not in the future. The hour shown comes from HOUR_OF_DAY, so it uses 24-hour form.
 */
@Composable
fun SleepTimerSetting(
    timeMillis: Long,
    onValueChange: (Long) -> Unit
) {
    val timerRunning = timeMillis != 0L
    val timeText =
        if (timeMillis == 0L || timeMillis <= Calendar.getInstance().timeInMillis) {
            "Không"
        } else {
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(timeMillis)
            "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}"
        }

    val context = LocalContext.current

    // Tapping anywhere in the row opens the picker, not only the switch.
    Row(
        modifier = Modifier.clickable {
            showTimePicker(context, onValueChange)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Hẹn giờ tắt",
            color = TextColor,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        Column {
            Text(

                text = timeText,

                fontSize = 14.sp,

                color = if (timerRunning) AppColors.accent else AppColors.textSecondary
            )

            Switch(
                checked = timerRunning,
                onCheckedChange = { isChecked ->
                    if (isChecked) {
                        showTimePicker(context, onValueChange)
                    } else {
                        // Turning the switch off stores 0, the no-timer value.
                        onValueChange(0L)
                    }
                }
            )
        }
    }
}

/**
 * Tapping the label and flipping the switch run the same three steps: notify the caller, persist
 * the value under "aag", and post SetCommaConfig for playback. Tapping the label toggles from the
 * current checked value.
 */
@Composable
fun PunctuationSwitch(
    checked: Boolean,
    onValueChange: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Ngắt dấu phẩy",
            modifier = Modifier.clickable {
                onValueChange(!checked)
                val instance = PlaybackController
                val config = SetCommaConfig(!checked)
                CacheStore.putValue(!checked, "aag")
                instance.eventBus.post(config)
            },
            color = TextColor,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        Switch(
            checked = checked,
            onCheckedChange = { value ->
                onValueChange(value)
                val instance = PlaybackController
                val config = SetCommaConfig(value)
                CacheStore.putValue(value, "aag")
                instance.eventBus.post(config)
            }
        )
    }
}

/**
 * Shows a label line above a full-width slider. valueRange is only the upper bound; the lower
 * bound is fixed inside Slider.
 */
@Composable
fun SliderSetting(
    label: String,
    valueRange: Float,
    steps: Int,
    value: Float,
    unit: String,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header line shows the label with the unit string, not the current slider value.
        LabeledValue(label, unit)
        Slider(
            valueRange = valueRange,
            steps = steps,
            value = value,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished
        )
    }
}

/**
 * The thumb follows the caller's value, so it moves only if the caller updates value from
 * onValueChange. Material's onValueChangeFinished passes no value, so the last dragged value is
 * reported from sliderState instead.
 */
@Composable
fun Slider(
    valueRange: Float,
    steps: Int,
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit
) {
    // Keeps the latest dragged value so it can be reported when dragging ends
    val sliderState = remember { mutableFloatStateOf(value) }

    androidx.compose.material3.Slider(

        value = value,

        onValueChange = {
            sliderState.floatValue = it
            onValueChange(it)
        },

        modifier = Modifier.fillMaxWidth(),

        valueRange = 0.25f..valueRange,

        steps = steps,

        onValueChangeFinished = { onValueChangeFinished(sliderState.floatValue) }
    )

}

/**
 * The expanded flag and the current choice are local to this section. VoiceDropdownBox receives
 * both, along with the names, and runs inside the ExposedDropdownMenuBox scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoogleVoiceSection() {

    val expanded = remember { mutableStateOf(false) }

    val selectedVoice = remember {

        val savedVoice = CacheStore.cache.getString("google_selected_voice", "") ?: ""

        // A missing name, or one not in voiceNames, falls back to voiceNames[0].
        mutableStateOf(if (!voiceNames.contains(savedVoice)) voiceNames[0] else savedVoice)
    }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        VoiceDropdownBox(selectedVoice, expanded, voiceNames)(this, currentComposer, 0)
    }
}

/**
 * Composes nothing while the voices list is empty. Otherwise it resolves the saved AI voice and
 * shows the dropdown plus whichever dialogs their flags raise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiVoiceSection(enabled: Boolean) {

    if (voices.isEmpty()) return

    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    val expanded = remember { mutableStateOf(false) }

    // The saved voice is the first model whose voiceId equals the stored "ai_selected_voice". It
    // is null when none matches, including when nothing is stored.
    val selectedVoice = remember {

        val savedVoiceId = CacheStore.cache.getString("ai_selected_voice", "") ?: ""

        var voiceModel: AIVoiceModel? = null

        for (item in voices) {

            if (item.voiceId == savedVoiceId) {
                voiceModel = item
                break
            }

        }

        mutableStateOf(voiceModel)
    }

    // Voice waiting for the user's confirmation
    val pendingVoice = remember { mutableStateOf<AIVoiceModel?>(null) }

    // loading and showDetail are shared by the download dialog's button and text contents and by
    // the dropdown.
    val loading = remember { mutableStateOf(false) }

    val showDetail = remember { mutableStateOf(false) }

    val failedState = remember { mutableStateOf(false) }

    // Raised when a non-member picks another AI voice while one is already downloaded.
    val showVip = remember { mutableStateOf(false) }

    // Both buttons and an outside tap do the same thing: they only clear the flag.
    if (failedState.value) {

        AlertDialog(

            onDismissRequest = { failedState.value = false },

            confirmButton = {
                TextButton(onClick = { failedState.value = false }) {
                    Text(context.getString(android.R.string.ok))
                }
            },

            dismissButton = {
                TextButton(onClick = { failedState.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },

            title = {
                Text("Thông báo")
            },

            text = {
                Text("Quá trình tải model lỗi. Bạn vui lòng kiểm tra kết nối mạng của mình và thử tải lại qua cài đặt !")
            }
        )

    }

    // Both button contents, DialogContent and SwitchLambda, receive showVip.
    if (showVip.value) {

        AlertDialog(
            onDismissRequest = { showVip.value = false },
            confirmButton = composable(DialogContent(context, showVip)),
            dismissButton = composable(SwitchLambda(0, showVip)),
            title = composable(VoiceDialogLambdas.upgradeContent),
            text = composable(VoiceDialogLambdas.upgradeHintContent)
        )

    }

    // Captured as a local so the download dialog keeps the voice it was opened for.
    val voiceModel = pendingVoice.value

    // An outside tap is ignored while loading is true, so the dialog stays open for the whole
    // download.
    if (voiceModel != null) {

        AlertDialog(

            onDismissRequest = {
                if (!loading.value) {
                    pendingVoice.value = null
                }
            },

            confirmButton = {
                VoiceToggleContent(voiceModel, coroutineScope, loading, showDetail, selectedVoice, pendingVoice, context)()
            },

            dismissButton = {
                VoiceTogglePanel(loading, pendingVoice, showDetail)()
            },

            title = composable(VoiceDialogLambdas.downloadContent),

            text = {
                VoiceDownloadStatus(voiceModel, loading, showDetail)()
            }

        )

    }

    // VoiceDropdownBox2 receives showVip, pendingVoice, showDetail and enabled, so a pick made in
    // it can raise the upgrade or download dialog above.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it }
    ) {
        VoiceDropdownBox2(selectedVoice, expanded, showVip, pendingVoice, showDetail, context, enabled)(this)
    }

}

/**
 * The composables above in compiled form (the composer and its flags last), for the callers that
 * hold a composer.
 */
object VoiceSettingsScreen {
    /**
     * Both getters read the top-level values on each access, so a reassignment of the top-level
     * voices list is seen here.
     */
    val voices get() = app.setting.voices
    val voiceNames get() = app.setting.voiceNames

    /**
     * The changed flags are not used. A null model falls back to the default viewModel()
     * parameter.
     */
    fun VoiceSettingsContent(model: HomeViewModel?, composer: Composer, changed: Int) = composeIn(composer) {
        if (model == null) app.setting.VoiceSettingsContent() else app.setting.VoiceSettingsContent(model)
    }

    /**
     * Forwards to the top-level SliderSetting inside the given composer. composer and changed come
     * last; changed is unused.
     */
    fun SliderSetting(
        label: String, valueRange: Float, steps: Int, value: Float, unit: String, onValueChange: (Float) -> Unit,
        onValueChangeFinished: (Float) -> Unit, composer: Composer, changed: Int
    ) = composeIn(composer) {
        app.setting.SliderSetting(label, valueRange, steps, value, unit, onValueChange, onValueChangeFinished)
    }

    /**
     * Forwards to VoiceTypeSelector unchanged. The changed flags are not used.
     */
    fun VoiceTypeSelector(
        aiSelected: Boolean, enabled: Boolean, onVoiceTypeChanged: (String) -> Unit, modifier: Modifier,
        composer: Composer, changed: Int
    ) = composeIn(composer) {
        app.setting.VoiceTypeSelector(aiSelected, enabled, onVoiceTypeChanged, modifier)
    }

    /**
     * Forwards to SleepTimerSetting, ignoring the changed flags.
     */
    fun SleepTimerSetting(timeMillis: Long, onValueChange: (Long) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { app.setting.SleepTimerSetting(timeMillis, onValueChange) }

    /**
     * Forwards to PunctuationSwitch, so the cache write and the event post happen there.
     */
    fun PunctuationSwitch(checked: Boolean, onValueChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { app.setting.PunctuationSwitch(checked, onValueChange) }

    /**
     * Forwards to GoogleVoiceSection with no arguments besides the composer.
     */
    fun GoogleVoiceSection(composer: Composer, changed: Int) = composeIn(composer) { app.setting.GoogleVoiceSection() }

    /**
     * Forwards to AiVoiceSection, which still composes nothing while voices is empty.
     */
    fun AiVoiceSection(enabled: Boolean, composer: Composer, changed: Int) =
        composeIn(composer) { app.setting.AiVoiceSection(enabled) }
}
