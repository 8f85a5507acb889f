/*
 * A Fragment with no members; HomeActivity shows it on launch.
 */
package com.prinevia.masterapp.applications;

import android.support.v4.app.Fragment;

public class ApplicationsFragment extends Fragment {
}
