/*
 * Exercises MyFirebaseMessagingService against the local shop server set up by ShopTestBase. One
 * test signs in the seed user and delivers a new token. It polls the server's recorded tokens
 * until the new one appears, then checks that it was sent with that user's client id. The other
 * test delivers an item message built from the first seed item and looks through every posted
 * notification for one whose content intent opens ItemDetailsActivity.
 */
package com.cyrarix.awfarshop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.ItemDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A new push token reaches the server; an "item" message shows a notification that opens the item. */
public class PushTest extends ShopTestBase {

    @Test
    public void newTokenIsSentWithTheSignedInClient() {
        User user = signIn();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("new-token");
        // The token is sent asynchronously, so the looper is run until the server has recorded it.
        waitFor("the token on the server", () -> server.tokens.stream()
                .anyMatch(t -> t.get("firebase_token").getAsString().equals("new-token")));
        JsonObject token = server.tokens.stream()
                .filter(t -> t.get("firebase_token").getAsString().equals("new-token")).findFirst().get();
        assertEquals(String.valueOf(user.getClient_id()), token.get("client_id").getAsString());
    }

    @Test
    public void itemMessageShowsANotificationThatOpensTheItem() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        JsonObject item = server.items.get(0);
        // typeData carries the item as JSON in the same shape the server serves it.
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("type", "item").addData("typeData", item.toString())
                .addData("message", "Fresh, hot and ready").build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opened = null;
        // Notifications are checked right after onMessageReceived without running the looper, so
        // the service must post synchronously; if several match, the last one wins.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            if (ItemDetailsActivity.class.getName().equals(intent.getComponent().getClassName())) {
                opened = intent;
            }
        }
        assertNotNull("no notification opens the item", opened);
        MenuProductItem shown = opened.getParcelableExtra(Constants.itemData);
        // Matching the name shows that the JSON in typeData was parsed into the item passed as an
        // extra.
        assertEquals(item.get("item_name").getAsString(), shown.getItemName());
    }
}
