"""Account endpoints of the backend stand-in (jobs 23-27: profile, address, password, bank details and KYC).

Every change needs the customer's session (server.authenticate) and is stored on the customer in server.STORE,
so customer/login/ and get_userdata hand it back on the next load.

- customer/login/edit_profile_otp/ ({"status": text}, OTPResponceModel) "sends" an OTP (server.issue_otp, key
  login_id, purpose "edit_profile") for the new mobile/e-mail it is given; customer/login/edit_profile/
  (EditProfileModel: status "true"/"false" + msg) stores name, mobile and e-mail, and wants that OTP when the
  mobile or e-mail differs from the stored one (and the same new values). Mobile and e-mail must be free.
- customer/login/edit_address/ (EditProfileModel) stores address, house no, city, state, pincode and "lat,lng".
- customer/login/changepass_otp/ ({"status": text}, GetOtpModel) sends an OTP (purpose "change_password");
  customer/login/change_pass/ (UpdateBankDetailModel) checks it and the old password, then stores the new one.
  Its success status is the exact text the app compares, CHANGED_PASSWORD.
- vendor/otpsend_bankedit/ (GetOtpModel) sends an OTP (purpose "bank_edit"); vendor/edit_bank/
  (UpdateBankDetailModel: status "1" on success) checks it, the IFSC and the account name, stores the bank
  details, PAN and UPI, and sets them pending verification (bank_verification "0").
- KYC: customer/billPayment/pan_card_verify (PancardVerificationModel) looks the PAN up in PAN_REGISTRY;
  customer/billPayment/aadharcard_verification_send_otp (client_id) sends an OTP to the mobile AADHAAR_REGISTRY
  links to the number (key that mobile, purpose "aadhaar"); customer/billPayment/aadharcard_otp_verify checks it.
  customer/Plan/transferlimitApprovalform (multipart, KYCDocumentVerifyRespoce) receives the Aadhaar front/back
  and PAN images with the two verified numbers and files the KYC record. Standing in for the back office, it
  approves the record when the names on the PAN and the Aadhaar match the customer's name (the customer's
  kyc_status flags become "1", which opens the KYC-gated screens), else rejects it with the reason.
  customer/Plan/gettransferlimitdetails (KYCResponceModel) gives the record (data null before any upload) and the
  per-beneficiary Bank Pay limit that only customers with approved documents (is_approve "1", kept as the customer's
  doc_approve, which routes_transfer.py checks on payouts) may exceed.

debug/account_reset?login_id= is for tests only: it puts the customer's fields these endpoints change back as
loaded and drops their KYC work. The app never calls it.
"""
import copy
import datetime
import re
import secrets

CHANGED_PASSWORD = "Change Password  Successfully"  # the app compares this exact text (two spaces)
IFSC_RULE = re.compile(r"^[A-Z]{4}0[A-Z0-9]{6}$")
PAN_RULE = re.compile(r"^[A-Z]{5}[0-9]{4}[A-Z]$")
AADHAAR_RULE = re.compile(r"^[2-9][0-9]{11}$")
TRANSFER_LIMIT = "1000.00"

# The income-tax PAN register stand-in: PAN -> name on the card.
PAN_REGISTRY = {
    "ABCPP1234K": "ASHA PATEL",
    "BQRPK4321M": "RAVI KUMAR",
    "CKLPS5678Q": "SUNIL SHAH",
}

# The Aadhaar register stand-in: number -> name and the mobile the OTP goes to.
AADHAAR_REGISTRY = {
    "234567894321": {"name": "Asha Patel", "mobile": "9876543210"},
    "345678905678": {"name": "Ravi Kumar", "mobile": "9123456780"},
    "456789016789": {"name": "Sunil Shah", "mobile": "9000000001"},
}

# KYC records already filed, per login_id.
KYC_RECORDS = {
    "1001": {"id": "501", "name": "Asha Patel", "aadhar_no": "234567894321", "aadhar_name": "Asha Patel",
             "aadhar_verifed": "1", "pan_no": "ABCPP1234K", "pan_card_name": "ASHA PATEL", "pan_verifed": "1",
             "is_approve": "0", "displayStatusMsg": "Documents under review", "reason": "",
             "date_added": "2023-01-16 11:00:00", "approved_date": "2023-01-17 10:00:00"},
}

# Customer fields these endpoints change; debug/account_reset puts them back.
ACCOUNT_KEYS = ("name", "mobile", "email", "password", "address", "houseno", "city", "state", "pincode", "latlong",
                "bank_name", "bank_acno", "ifsc_code", "account_name", "accounttype", "bank_verification",
                "bank_verified_reject", "pan_no", "aadhar_no", "qrcodevalue", "kyc_status", "kyc_status_customer",
                "doc_approve")
DOCUMENTS = ("aadhar_upload", "aadhar_upload_back", "pan_upload")


def same_name(a, b):
    return " ".join((a or "").upper().split()) == " ".join((b or "").upper().split())


def routes(server):
    seeded = {}                         # login_id -> ACCOUNT_KEYS as loaded, taken before the first change
    kyc = copy.deepcopy(KYC_RECORDS)   # login_id -> filed KYC record
    checks = {}                         # login_id -> verified numbers not yet filed {"pan_no", "pan_card_name", ...}
    aadhaar_clients = {}                # client_id -> {"login_id", "aadhar_no"}
    profile_changes = {}                # login_id -> (mobile, email) the edit_profile OTP was sent for

    def session(req):
        user = server.authenticate(req)
        return None if not user or server.is_deleted(user) else user

    def taken(user, key, value):
        return any(u is not user and str(u.get(key, "")).lower() == value.lower() for u in server.STORE.users.values())

    # ------------------------------------------------------------ profile and address

    def edit_profile_otp(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again"}
        mobile, email = req.field("mobile"), req.field("email").lower()
        with server.STORE.lock:
            profile_changes[user["login_id"]] = (mobile, email)
        server.issue_otp(user["login_id"], "edit_profile", "for mobile %s, e-mail %s" % (mobile, email))
        return {"status": "OTP sent to %s" % server.mask_mobile(mobile)}

    def edit_profile(req):
        def refused(msg):
            return {"status": "false", "msg": msg}

        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        name, mobile, email = req.field("name"), req.field("mobile"), req.field("email").lower()
        if len(name) < 2:
            return refused("Name is required")
        if not re.fullmatch(r"[6-9][0-9]{9}", mobile):
            return refused("Enter a valid 10 digit mobile number")
        if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
            return refused("Enter a valid e-mail address")
        with server.STORE.lock:
            if taken(user, "mobile", mobile):
                return refused("Mobile No. is Duplicate")
            if taken(user, "email", email):
                return refused("Email is Duplicate")
            if mobile != user["mobile"] or email != user["email"].lower():
                if profile_changes.get(user["login_id"]) != (mobile, email):
                    return refused("Please verify the new mobile and e-mail with an OTP")
                error = server.check_otp(user["login_id"], "edit_profile", req.field("otp"))
                if error:
                    return refused(error)
                profile_changes.pop(user["login_id"], None)
            user.update({"name": name, "mobile": mobile, "email": email})
        return {"status": "true", "msg": "Profile Updated"}

    def edit_address(req):
        user = session(req)
        if not user:
            return {"status": "false", "msg": "Session expired, please login again"}
        latlong = req.field("latlong")
        try:
            lat, lng = (float(x) for x in latlong.split(","))
            if not (-90 <= lat <= 90 and -180 <= lng <= 180):
                raise ValueError
        except ValueError:
            return {"status": "false", "msg": "Please pick your location on the map"}
        if not req.field("address"):
            return {"status": "false", "msg": "Address is required"}
        with server.STORE.lock:
            for key in ("city", "state", "address", "houseno", "pincode", "latlong"):
                user[key] = req.params.get(key, "").strip()
        return {"status": "true", "msg": "Address Updated"}

    # ------------------------------------------------------------ password

    def changepass_otp(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "change_password")
        return {"status": "OTP sent to %s" % server.mask_mobile(user["mobile"])}

    def change_pass(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again", "error": "true"}
        error = server.check_otp(user["login_id"], "change_password", req.field("otp"))
        if error:
            return {"status": error, "error": "true"}
        with server.STORE.lock:
            if req.params.get("old_password", "") != user["password"]:
                return {"status": "Old Password is Wrong", "error": "true"}
            password = req.params.get("password", "")
            if len(password) < 8:
                return {"status": "Password must be at least 8 characters", "error": "true"}
            user["password"] = password
        return {"status": CHANGED_PASSWORD, "error": "false", "msg": CHANGED_PASSWORD}

    # ------------------------------------------------------------ bank details

    def bank_edit_otp(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "bank_edit")
        return {"status": "OTP sent to %s" % server.mask_mobile(user["mobile"])}

    def edit_bank(req):
        def refused(msg):
            return {"status": "0", "error": "true", "msg": msg}

        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        error = server.check_otp(user["login_id"], "bank_edit", req.field("otp"))
        if error:
            return refused(error)
        acno, ifsc, acname = req.field("bank_acno"), req.field("ifsc_code").upper(), req.field("bank_acname")
        if not req.field("bank_name"):
            return refused("Bank name is required")
        if not re.fullmatch(r"[0-9]{9,18}", acno):
            return refused("Bank account number must be 9 to 18 digits")
        if not IFSC_RULE.match(ifsc):
            return refused("Not Valid Ifsc Code")
        if not 2 <= len(acname) <= 25:
            return refused("Account Name size must be 2 to 25")
        pan = req.field("pan_number").upper()
        if pan and not PAN_RULE.match(pan):
            return refused("Please Enter Valid PAN Card Number")
        with server.STORE.lock:
            user.update({"bank_name": req.field("bank_name"), "bank_acno": acno, "ifsc_code": ifsc,
                         "account_name": acname, "accounttype": req.field("accounttype") or "Savings",
                         "pan_no": pan, "qrcodevalue": req.field("upi"),
                         "bank_verification": "0", "bank_verified_reject": ""})
        return {"status": "1", "error": "false", "msg": "Bank details updated, pending verification",
                "bank_verification": "0", "bank_verified_reject": ""}

    # ------------------------------------------------------------ KYC

    def kyc_reply(user, req):
        record = kyc.get(user["login_id"])
        if record is None:
            return None
        base = "http://%s/kyc/%s/" % (req.headers.get("Host", "127.0.0.1"), user["login_id"])
        data = {k: str(v) for k, v in record.items() if k != "files"}
        data["login_id"] = user["login_id"]
        for field in DOCUMENTS:
            stored = record.get("files", {}).get(field)
            data[field + "_path"] = stored[0] if stored else ""
            data[field + "_url"] = base + stored[0] if stored else ""
        return data

    def transfer_limit_details(req):
        user = session(req)
        if not user:
            return {"status": False, "error": True, "msg": "Session expired, please login again", "data": None}
        with server.STORE.lock:
            return {"status": True, "error": False, "msg": "KYC details", "transferLimit": TRANSFER_LIMIT,
                    "data": kyc_reply(user, req)}

    def pan_verify(req):
        user = session(req)
        pan = req.field("pan_no").upper()
        name = PAN_REGISTRY.get(pan) if PAN_RULE.match(pan) else None
        if not user or not name:
            return {"status": False, "pan_name": ""}
        with server.STORE.lock:
            checks.setdefault(user["login_id"], {}).update({"pan_no": pan, "pan_card_name": name})
        return {"status": True, "pan_name": name}

    def aadhaar_send_otp(req):
        user = session(req)
        number = req.field("aadhar_no")
        holder = AADHAAR_REGISTRY.get(number) if AADHAAR_RULE.match(number) else None
        if not user or not holder:
            return {"status": False, "client_id": ""}
        client_id = "aadhaar_" + secrets.token_hex(8)
        with server.STORE.lock:
            aadhaar_clients[client_id] = {"login_id": user["login_id"], "aadhar_no": number}
        server.issue_otp(holder["mobile"], "aadhaar", "(Aadhaar XXXXXXXX%s)" % number[-4:])
        return {"status": True, "client_id": client_id}

    def aadhaar_verify(req):
        user = session(req)
        client = aadhaar_clients.get(req.field("client_id"))
        if not user or not client or client["login_id"] != user["login_id"] \
                or client["aadhar_no"] != req.field("aadhar_no"):
            return {"status": False, "aadhar_name": "", "client_id": req.field("client_id")}
        holder = AADHAAR_REGISTRY[client["aadhar_no"]]
        if server.check_otp(holder["mobile"], "aadhaar", req.field("otp")):
            return {"status": False, "aadhar_name": "", "client_id": req.field("client_id")}
        with server.STORE.lock:
            aadhaar_clients.pop(req.field("client_id"), None)
            checks.setdefault(user["login_id"], {}).update({"aadhar_no": client["aadhar_no"],
                                                             "aadhar_name": holder["name"]})
        return {"status": True, "aadhar_name": holder["name"], "client_id": req.field("client_id")}

    def approval_form(req):
        def refused(msg):
            return {"status": False, "error": True, "msg": msg}

        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        with server.STORE.lock:
            done = checks.get(user["login_id"], {})
            if not done.get("pan_no") or done["pan_no"] != req.field("pan_no").upper():
                return refused("Please verify your PAN first")
            if not done.get("aadhar_no") or done["aadhar_no"] != req.field("aadhar_no"):
                return refused("Please verify your Aadhaar first")
            files = {}
            for field in DOCUMENTS:
                name, data = req.files.get(field, ("", b""))
                if not data:
                    return refused("Please upload %s" % field.replace("_", " "))
                files[field] = ("%s%s" % (field, name[name.rfind("."):] if "." in name else ".jpg"), data)
            approved = same_name(done["pan_card_name"], user["name"]) and same_name(done["aadhar_name"], user["name"])
            now = datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")
            kyc[user["login_id"]] = {
                "id": str(600 + len(kyc)), "name": req.field("name") or user["name"],
                "aadhar_no": done["aadhar_no"], "aadhar_name": done["aadhar_name"], "aadhar_verifed": "1",
                "pan_no": done["pan_no"], "pan_card_name": done["pan_card_name"], "pan_verifed": "1",
                "is_approve": "1" if approved else "2",
                "displayStatusMsg": "KYC Approved" if approved else "KYC Rejected",
                "reason": "" if approved else "Name on PAN/Aadhaar does not match %s" % user["name"],
                "date_added": now, "approved_date": now if approved else "", "files": files}
            checks.pop(user["login_id"], None)
            if approved:
                user.update({"kyc_status": "1", "kyc_status_customer": "1", "doc_approve": "1", "pan_no": done["pan_no"],
                             "aadhar_no": "XXXX-XXXX-" + done["aadhar_no"][-4:]})
        return {"status": True, "error": False, "msg": "KYC documents received"}

    def account_reset(req):
        login_id = req.field("login_id")
        with server.STORE.lock:
            user = server.STORE.users.get(login_id)
            if not user or login_id not in seeded:
                return 404, {"status": "No such seeded customer"}
            user.update(seeded[login_id])
            kyc.pop(login_id, None)
            if login_id in KYC_RECORDS:
                kyc[login_id] = copy.deepcopy(KYC_RECORDS[login_id])
            checks.pop(login_id, None)
        return {"status": "Success"}

    def keeping_seed(handler):
        def run(req):
            with server.STORE.lock:
                if not seeded:
                    seeded.update({i: {k: u.get(k, "") for k in ACCOUNT_KEYS} for i, u in server.STORE.users.items()})
            return handler(req)
        return run

    return {path: keeping_seed(fn) for path, fn in {
        "customer/login/edit_profile_otp": edit_profile_otp,
        "customer/login/edit_profile": edit_profile,
        "customer/login/edit_address": edit_address,
        "customer/login/changepass_otp": changepass_otp,
        "customer/login/change_pass": change_pass,
        "vendor/otpsend_bankedit": bank_edit_otp,
        "vendor/edit_bank": edit_bank,
        "customer/Plan/gettransferlimitdetails": transfer_limit_details,
        "customer/billPayment/pan_card_verify": pan_verify,
        "customer/billPayment/aadharcard_verification_send_otp": aadhaar_send_otp,
        "customer/billPayment/aadharcard_otp_verify": aadhaar_verify,
        "customer/Plan/transferlimitApprovalform": approval_form,
        "debug/account_reset": account_reset,
    }.items()}
