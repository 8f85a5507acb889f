/*
 * A bare Fragment; a launch with my_key set to true opens it.
 */
package com.prinevia.masterapp.notification;

import android.support.v4.app.Fragment;

public class NotificationFragment extends Fragment {
}
