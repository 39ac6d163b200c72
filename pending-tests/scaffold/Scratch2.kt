// Scratch stand-in used only to run ../PlayerServiceTest.kt before its real classes compile; not a source folder.
package app.setting
var voices = arrayListOf<AIVoiceModel>()
