"""Registration endpoints of the backend stand-in (job 3: sign-up with OTP).

vendor/emailDuplicate/ and vendor/mobileDuplicate/ answer whether an e-mail or mobile is taken;
customer/customer_register/otpsend/ makes a 6-digit OTP for a free mobile and "sends" it: like an
SMS gateway stand-in it prints the OTP to stderr; customer/customer_register/ checks that OTP and
the duplicates again, then stores the new customer with their password, so customer/login/ lets
them in. All replies are {"status": text}, the text the app compares (GetOtpModel, RegistrationModel).

debug/last_otp?mobile= is for tests only: it stands in for the phone's SMS inbox and returns the
OTP last sent to that mobile (404 when none is pending). The app never calls it.
"""
import re
import secrets
import sys
import time

EMAIL_DUPLICATE = "Email is Duplicate"
MOBILE_DUPLICATE = "Mobile No. is Duplicate"
REGISTERED = "Register Successfully"

PASSWORD_RULE = re.compile(r"^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\S+$).{8,}$")


def routes(server):
    # mobile (10 digits) -> {"otp", "email", "expires"}; pending sign-ups, kept beside server.STORE.
    pending = {}

    def mobile_digits(value):
        digits = "".join(ch for ch in (value or "") if ch.isdigit())
        return digits[-10:] if len(digits) >= 10 else ""

    def email_taken(address):
        return bool(address) and server.STORE.find_user(address) is not None

    def mobile_taken(mobile):
        return bool(mobile) and server.STORE.find_user(mobile) is not None

    def email_duplicate(req):
        with server.STORE.lock:
            if email_taken(req.field("email").lower()):
                return {"status": EMAIL_DUPLICATE}
        return {"status": "Email is Available"}

    def mobile_duplicate(req):
        with server.STORE.lock:
            if mobile_taken(mobile_digits(req.field("mobile"))):
                return {"status": MOBILE_DUPLICATE}
        return {"status": "Mobile No. is Available"}

    def send_otp(req):
        mobile = mobile_digits(req.field("mobile"))
        if not mobile:
            return {"status": "Enter a valid 10 digit mobile number"}
        with server.STORE.lock:
            if mobile_taken(mobile):
                return {"status": MOBILE_DUPLICATE}
            otp = "%06d" % secrets.randbelow(10 ** 6)
            pending[mobile] = {"otp": otp, "email": req.field("email").lower(),
                               "expires": time.time() + server.OTP_TTL_SECONDS}
        # SMS gateway stand-in; msg_code is the app signature hash the SMS retriever matches.
        print("[register] OTP for %s: %s %s" % (mobile, otp, req.field("msg_code")), file=sys.stderr, flush=True)
        return {"status": "OTP Sent Successfully"}

    def register(req):
        name = req.field("customer_name")
        mobile = mobile_digits(req.field("mobile"))
        email = req.field("email").lower()
        password = req.params.get("password", "")
        otp = req.field("otp")
        if len(name) < 4:
            return {"status": "Name must have at least 4 characters"}
        if not mobile:
            return {"status": "Enter a valid 10 digit mobile number"}
        if "@" not in email:
            return {"status": "Enter a valid e-mail address"}
        if not PASSWORD_RULE.match(password):
            return {"status": "Password is weak"}
        with server.STORE.lock:
            if mobile_taken(mobile):
                return {"status": MOBILE_DUPLICATE}
            if email_taken(email):
                return {"status": EMAIL_DUPLICATE}
            sent = pending.get(mobile)
            if not sent or sent["expires"] < time.time():
                return {"status": "OTP expired, please request a new OTP"}
            if not otp or not secrets.compare_digest(sent["otp"], otp):
                return {"status": "Invalid OTP"}
            del pending[mobile]
            users = server.STORE.users
            login_id = str(max([int(k) for k in users if k.isdigit()] + [1000]) + 1)
            # Every profile key a seeded customer has, empty unless the form gave it.
            template = next(iter(users.values()), {})
            user = {k: "" for k, v in template.items() if isinstance(v, str)}
            referral = req.field("referralcode")
            user.update({
                "login_id": login_id, "name": name, "business_name": name, "mobile": mobile,
                "email": email, "password": password, "mpin": "", "disable_mpin": "0",
                "login_type": "Customer", "status": "1", "is_deleted": "0",
                "kyc_status": "0", "kyc_status_customer": "0",
                "referralcode": referral if any(u.get("my_referral_code") == referral for u in users.values()) else "",
                "my_referral_code": "%s%s" % (re.sub(r"[^A-Z]", "", name.upper())[:4] or "SDPY", login_id),
                "date_added": time.strftime("%Y-%m-%d %H:%M:%S"),
                "balance": 0.0, "on_hold": 0.0,
                "withdrawal": {"limit": 0, "last_status": "1", "pending": False, "on_hold": False, "remarks": ""},
            })
            users[login_id] = user
        return {"status": REGISTERED}

    def last_otp(req):
        mobile = mobile_digits(req.field("mobile"))
        with server.STORE.lock:
            sent = pending.get(mobile)
            if not sent:
                return 404, {"status": "No OTP pending for this mobile"}
            return {"status": "Success", "mobile": mobile, "otp": sent["otp"]}

    return {
        "vendor/emailDuplicate": email_duplicate,
        "vendor/mobileDuplicate": mobile_duplicate,
        "customer/customer_register/otpsend": send_otp,
        "customer/customer_register": register,
        "debug/last_otp": last_otp,
    }
