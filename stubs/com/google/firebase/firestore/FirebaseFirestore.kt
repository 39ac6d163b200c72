// Stand-in for Cloud Firestore: document reads answer from a local JSON file whose path is the system property
// firebase.firestore.file, {"<collection>": {"<document id>": {"<field>": value}}}. No file or no entry: no such document.
package com.google.firebase.firestore

import S3.A_2
import S3.l_2
import org.json.JSONObject
import java.io.File

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val path: String) {
    fun document(documentPath: String) = DocumentReference(path, documentPath)
}

class DocumentReference internal constructor(private val collection: String, private val id: String) {
    /** Reads the file at each call; a file that cannot be read fails the task. */
    fun get(): A_2<DocumentSnapshot> = try {
        val path = System.getProperty("firebase.firestore.file")
        val store = if (path != null && File(path).isFile) JSONObject(File(path).readText()) else JSONObject()
        l_2.e(DocumentSnapshot(store.optJSONObject(collection)?.optJSONObject(id)))
    } catch (e: Exception) {
        l_2.d(e)
    }
}

class DocumentSnapshot internal constructor(private val data: JSONObject?) {
    fun exists() = data != null

    fun getBoolean(field: String): Boolean? = data?.opt(field) as? Boolean

    fun getLong(field: String): Long? = (data?.opt(field) as? Number)?.toLong()
}
