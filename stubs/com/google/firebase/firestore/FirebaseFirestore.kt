// Stand-in for Cloud Firestore: documents are kept in memory, none at the start, so every read answers "no such
// document" unless a test's own call put one there with set(); no file, property or setting fills it.
package com.google.firebase.firestore

import S3.A_2
import S3.l_2

class FirebaseFirestore private constructor() {
    internal val documents = HashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val store: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String) = DocumentReference(store, "$path/$documentPath")
}

class DocumentReference internal constructor(private val store: FirebaseFirestore, private val path: String) {
    fun get(): A_2<DocumentSnapshot> = l_2.e(DocumentSnapshot(store.documents[path]))

    fun set(data: Map<String, Any?>): A_2<Void?> {
        store.documents[path] = data
        return l_2.e(null)
    }
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun getBoolean(field: String): Boolean? = data?.get(field) as? Boolean

    fun getLong(field: String): Long? = (data?.get(field) as? Number)?.toLong()
}
