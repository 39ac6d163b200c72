// Stand-in name for the annotation org.greenrobot.eventbus.Subscribe under the shrinker's short name.
package m8

typealias h_2 = org.greenrobot.eventbus.Subscribe
