// Stand-in for a PayU checkout fragment that is not in the tree; callers only use it as the owner whose LiveData observers it hosts.
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class k extends Fragment {
}
