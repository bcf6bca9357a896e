/*
 * Posts one high-priority notification built from a title and a message. On Android 13+ showPush
 * first checks the runtime notification permission. It then creates the notification channel if it
 * is missing, and builds and posts the notification under one fixed ID.
 */
package com.zenrotix.mars_pn_russia_ir.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenrotix.mars_pn_russia_ir.R

@SuppressLint("MissingPermission")
object NotificationHelper {

    private val TAG = NotificationHelper::class.java.simpleName

    private const val CHANNEL_ID = "channel_id_153"
    private const val CHANNEL_NAME = "MerchIR"
    private const val NOTIFICATION_ID = 153

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel is created only once; later calls find it and leave its existing
            // settings as they are.
            val existingChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
            if (existingChannel == null) {
                val name = CHANNEL_NAME
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(CHANNEL_ID, name, importance)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun showPush(context: Context, title: String, message: String?) {
        // On Android 13+ without the granted permission nothing is posted and only a warning is
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(TAG, "No POST_NOTIFICATIONS permission")
            return
        }

        // This must run before posting, because on Android 8+ the builder's channel ID needs an
        // existing channel.
        createNotificationChannel(context)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message?.toString() ?: "")
            .setSmallIcon(R.mipmap.icon)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Because the ID is constant, each new push replaces the previous one instead of stacking.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }
}
