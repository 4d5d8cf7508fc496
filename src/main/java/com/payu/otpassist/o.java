// Stand-in for a PayU OTP-assist screen that is not in the tree; callers only use it as the owner whose LiveData observers it hosts.
package com.payu.otpassist;

import androidx.fragment.app.Fragment;

public class o extends Fragment {
}
