"""MPIN endpoints of the backend stand-in (job 4: set, verify and disable the login MPIN with OTP).

customer/login/changempin_otp/ (CardSetMpinStep1: {"status": text}) makes a 6-digit OTP for the
logged-in customer and "sends" it (server.issue_otp, purpose "mpin": printed to stderr like an SMS
gateway stand-in; tests read it through debug/otp). customer/login/set_mpin_card/ (CardSetMpinStep2:
Boolean status/error + msg) checks that OTP (server.check_otp), then stores the 4-digit MPIN and the
customer's disable_mpin flag as sent ("1" = MPIN asked at login, "0" = off). customer/login/ and
get_userdata hand both back (the MPIN Base64-encoded when islived is 1, as the app's codec b.j
expects). With islived 1 the app also sends the MPIN Base64-encoded (b.k); it is stored as the digits.
"""


def routes(server):
    def send_otp(req):
        user = server.authenticate(req)
        if not user or server.is_deleted(user):
            return {"status": "Session expired, please login again"}
        # msg_code is the app signature hash the SMS retriever matches.
        server.issue_otp(user["login_id"], "mpin", "(mobile %s) %s" % (user["mobile"], req.field("msg_code")))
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
        with server.STORE.lock:
            problem = server.check_otp(user["login_id"], "mpin", req.field("otp"))
            if problem:
                return refused(problem)
            user["mpin"] = mpin
            user["disable_mpin"] = disable_mpin
        if disable_mpin == "1":
            return {"status": True, "error": False, "msg": "MPIN set successfully, it will be asked at login"}
        return {"status": True, "error": False, "msg": "MPIN disabled successfully"}

    return {
        "customer/login/changempin_otp": send_otp,
        "customer/login/set_mpin_card": set_mpin,
    }
