/*
 * A bare Fragment used as the dashboard's Invite tab page.
 */
package com.prinevia.masterapp.share;

import android.support.v4.app.Fragment;

public class ShareFragment extends Fragment {
}
