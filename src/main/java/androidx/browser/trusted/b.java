/*
 * Binder stub that checks each incoming caller's uid against the uid its service has verified as
 * the Trusted Web Activity provider.
 */
package androidx.browser.trusted;

import android.os.Binder;

// Abstract: this copy holds only the caller check of the service binder, not its calls.
public abstract class b extends android.support.customtabs.trusted.ITrustedWebActivityService.Stub {
  public final TrustedWebActivityService service;

  public final void verifyCaller() {
    int verifiedUid = this.service.mVerifiedUid;
    // A value of -1 means no uid has been verified yet. In that case it reads the caller's
    // packages and the token store instead of comparing uids.
    if (verifiedUid == -1) {
      this.service.getPackageManager().getPackagesForUid(Binder.getCallingUid());
      this.service.getTokenStore();
      throw null;
    } else {
        if (verifiedUid != Binder.getCallingUid()) {
            throw new SecurityException("Caller is not verified as Trusted Web Activity provider.");
        }
    }
  }

  public b(TrustedWebActivityService service) {
      super();
      this.service = service;
  }
}
