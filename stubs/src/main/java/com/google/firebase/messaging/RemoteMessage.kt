// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not served): the
// data a push carries.
package com.google.firebase.messaging

/**
 * Data only; Firebase's also has the sender, message id and notification.
 */
class RemoteMessage(val data: Map<String, String>)
