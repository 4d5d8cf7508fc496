"""MPIN endpoints of the backend stand-in (job 4: set, verify and disable the login MPIN with OTP).

customer/login/changempin_otp/ (CardSetMpinStep1: {"status": text}) makes a 6-digit OTP for the
logged-in customer and "sends" it: like an SMS gateway stand-in it prints the OTP to stderr.
customer/login/set_mpin_card/ (CardSetMpinStep2: Boolean status/error + msg) checks that OTP, then
stores the 4-digit MPIN and the customer's disable_mpin flag as sent ("1" = MPIN asked at login,
"0" = off). customer/login/ and get_userdata hand both back (the MPIN Base64-encoded when islived
is 1, as the app's codec b.j expects). With islived 1 the app also sends the MPIN Base64-encoded
(b.k); it is stored as the digits.

debug/mpin_otp?login_id= is for tests only: it stands in for the phone's SMS inbox and returns the
MPIN OTP last sent to that customer (404 when none is pending). The app never calls it.
"""
import secrets
import sys
import time

MAX_OTP_TRIES = 5


def routes(server):
    # login_id -> {"otp", "expires", "tries"}; pending MPIN changes, kept beside server.STORE.
    pending = {}

    def send_otp(req):
        user = server.authenticate(req)
        if not user or server.is_deleted(user):
            return {"status": "Session expired, please login again"}
        with server.STORE.lock:
            otp = "%06d" % secrets.randbelow(10 ** 6)
            pending[user["login_id"]] = {"otp": otp, "expires": time.time() + server.OTP_TTL_SECONDS, "tries": 0}
        # SMS gateway stand-in; msg_code is the app signature hash the SMS retriever matches.
        print("[mpin] OTP for login_id %s (mobile %s): %s %s"
              % (user["login_id"], user["mobile"], otp, req.field("msg_code")), file=sys.stderr, flush=True)
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def set_mpin(req):
        def refused(msg):
            return {"status": False, "error": True, "msg": msg}

        user = server.authenticate(req)
        if not user or server.is_deleted(user):
            return refused("Session expired, please login again")
        mpin = req.field("mpin")
        if int(server.STORE.settings.get("islived", 0)) == 1:
            mpin = server.b64_text(mpin) or ""
        if len(mpin) != 4 or not mpin.isdigit():
            return refused("MPIN must be 4 digits")
        disable_mpin = req.field("disable_mpin")
        if disable_mpin not in ("0", "1"):
            return refused("disable_mpin must be 0 or 1")
        otp = req.field("otp")
        with server.STORE.lock:
            sent = pending.get(user["login_id"])
            if not sent or sent["expires"] < time.time():
                pending.pop(user["login_id"], None)
                return refused("OTP expired, please request a new OTP")
            if not otp or not secrets.compare_digest(sent["otp"], otp):
                sent["tries"] += 1
                if sent["tries"] >= MAX_OTP_TRIES:
                    del pending[user["login_id"]]
                return refused("Invalid OTP")
            del pending[user["login_id"]]
            user["mpin"] = mpin
            user["disable_mpin"] = disable_mpin
        if disable_mpin == "1":
            return {"status": True, "error": False, "msg": "MPIN set successfully, it will be asked at login"}
        return {"status": True, "error": False, "msg": "MPIN disabled successfully"}

    def last_otp(req):
        with server.STORE.lock:
            sent = pending.get(req.field("login_id"))
            if not sent:
                return 404, {"status": "No MPIN OTP pending for this customer"}
            return {"status": "Success", "login_id": req.field("login_id"), "otp": sent["otp"]}

    return {
        "customer/login/changempin_otp": send_otp,
        "customer/login/set_mpin_card": set_mpin,
        "debug/mpin_otp": last_otp,
    }
