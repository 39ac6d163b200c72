// Readable-name stand-in for Play services' com.google.android.gms.tasks.Task (the S3.i_2 stand-in).
package tasks

typealias Task = S3.i_2
