"""Transfer endpoints of the backend stand-in (jobs 14, 15, 21, 22: SD to SD, pay by mobile/QR/UPI, Bank Pay).

SD to SD (SDTOSDTransferContactDetailsResponce, GetOtpModel, SDToSdTransferResponceModel):
customer/billPayment/getcustomerbymobile finds the receiving customer by mobile (or by the UPI link of
their QR code); otpforSDtoSD "sends" an OTP to the sender (server.issue_otp, purpose "sdtosd");
otpverifysdtosd checks it and moves the amount from the sender's wallet to the receiver's
(server.post_entry on both sides); status "True" + the transaction id, else the refusal as status.

Pay (GetBusinessDetailModel, UPiverificationResponce, SendPVModel): customer/dashboard/get_logindata/
names the payee of a mobile number or a scanned UPI link (a customer, or one of MERCHANTS);
verifyVpa checks a typed UPI id (status 1 + name + link, else 0); send_pv/ pays it from the wallet:
to a customer both wallets change, to an outside merchant the debit is recorded as a UPI payout.
add_feedback stores the rating given after a payment.

Bank Pay (MultiplePaymentGatwayResponce, KYCResponceModel, MyBankAccModel, CheckIFscCodeResponce,
GetOtpModel, TransferResponceModel, DeleteBeneficiaryModel): customer/version/payment (routes_wallet.py) names the payout
API (bank_api "2": NEFT/RTGS/IMPS/UPI); Plan/gettransferlimitdetails (routes_account.py) gives the per-transfer
limit (TRANSFER_LIMIT, or DOC_TRANSFER_LIMIT once documents are approved); checkifsc looks the code up in
BANKS by its first four letters (11 characters, fifth "0"); otpforBankPay sends an OTP (purpose
"bankpay"); otpverifyBankPay checks it and pays one beneficiary (isMultiple "0": the form fields) or
several (isMultiple "1": `transactions`, a JSON list of the beneficiaries with their amount). Each
payout debits the wallet (post_entry, transferType NEFT/RTGS/IMPS/UPI, status "Success") and a new
account is saved as a beneficiary; getBeneficiary lists them, deleteBeneficiary removes one.
"""
import datetime
import json
import re
from urllib.parse import parse_qs, quote, urlsplit

# Outside UPI payees that verifyVpa and a scanned QR code know (UPI id -> name).
MERCHANTS = {"guptatea@okaxis": "Gupta Tea Stall", "cityfuel@ybl": "City Fuel Station"}
# IFSC bank code -> bank name; the branch is named after the last six characters.
BANKS = {"SBIN": "State Bank of India", "HDFC": "HDFC Bank", "ICIC": "ICICI Bank", "UTIB": "Axis Bank",
         "PUNB": "Punjab National Bank", "YESB": "Yes Bank"}
TRANSFER_LIMIT = 1000.0        # per beneficiary, until the KYC documents are approved
DOC_TRANSFER_LIMIT = 200000.0
IFSC = re.compile(r"^[A-Z]{4}0[A-Z0-9]{6}$")
VPA = re.compile(r"^[\w.-]+@[\w.-]+$")


def routes(server):
    beneficiaries = {}   # login_id -> [beneficiary dict]
    next_id = [1]
    feedback = []

    def upi_of(user):
        return user.get("qrcodevalue") or "%s@sdpay" % user["mobile"]

    def link_of(upi, name):
        return "upi://pay?pa=%s&pn=%s" % (upi, quote(name))

    def payee(text):
        """(customer or None, upi, name) for a mobile number or a scanned UPI link; None when unknown."""
        text = (text or "").strip()
        if text.lower().startswith("upi:"):
            pa = parse_qs(urlsplit(text).query).get("pa", [""])[0].lower()
        elif "@" in text:
            pa = text.lower()
        else:
            user = server.STORE.find_user(text) if text.isdigit() else None
            return (user, upi_of(user), user["business_name"] or user["name"]) if user and not server.is_deleted(user) else None
        user = next((u for u in server.STORE.users.values() if upi_of(u).lower() == pa and not server.is_deleted(u)), None)
        if user:
            return user, upi_of(user), user["business_name"] or user["name"]
        if pa in MERCHANTS:
            return None, pa, MERCHANTS[pa]
        return None

    def amount_of(text):
        try:
            value = round(float(text), 2)
        except (TypeError, ValueError):
            return None
        return value if value > 0 else None

    # ------------------------------------------------------------ SD to SD

    def customer_by_mobile(req):
        user = server.authenticate(req)
        if not user:
            return {"status": False, "description": "Session expired, please login again"}
        found = payee(req.field("mobile"))
        if not found or not found[0]:
            return {"status": False, "description": "No customer is registered with this mobile number"}
        if found[0]["login_id"] == user["login_id"]:
            return {"status": False, "description": "You cannot send to your own account"}
        other = found[0]
        return {"status": True, "description": "", "data": {"login_id": other["login_id"], "mobile": other["mobile"],
                                                             "name": other["name"]}}

    def otp_sdtosd(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "sdtosd", req.field("msg_code"))
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def verify_sdtosd(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "description": ""}
        refused = server.check_otp(user["login_id"], "sdtosd", req.field("otp"))
        if refused:
            return {"status": refused, "description": ""}
        amount = amount_of(req.field("amount"))
        with server.STORE.lock:
            other = server.STORE.users.get(req.field("receive_id"))
            if not other or server.is_deleted(other) or other["login_id"] == user["login_id"]:
                return {"status": "Invalid receiver", "description": ""}
            if amount is None:
                return {"status": "Invalid amount", "description": ""}
            if amount > float(user.get("balance", 0)):
                return {"status": "Insufficient Balance", "description": ""}
            remarks = req.field("remarks")
            sent = server.post_entry(user, debit=amount, firm=other["name"], detail="SD to SD to %s %s" % (other["mobile"], remarks),
                                     transfer_type="SD to SD")
            server.post_entry(other, credit=amount, firm=user["name"], detail="SD to SD from %s %s" % (user["mobile"], remarks),
                              transfer_type="SD to SD", reference=sent["reference"])
        return {"status": "True", "description": sent["transacation_id"]}

    # ------------------------------------------------------------ pay by mobile / QR / UPI

    def business_details(req):
        if not server.authenticate(req):
            return {"status": "Session expired, please login again"}
        found = payee(req.field("mobile") or req.field("qr_link"))
        if not found:
            return {"status": "Invalid QR Code" if req.field("qr_link") else "Invalid Mobile Number"}
        user, _, name = found
        return {"status": "Success", "data": {"business_name": name, "login_id": user["login_id"] if user else ""}}

    def verify_vpa(req):
        if not server.authenticate(req):
            return {"status": 0, "upi": "", "name": "", "link": ""}
        vpa = req.field("vpa").strip()
        found = payee(vpa) if VPA.match(vpa) else None
        if not found:
            return {"status": 0, "upi": vpa, "name": "", "link": ""}
        return {"status": 1, "upi": found[1], "name": found[2], "link": link_of(found[1], found[2])}

    def send_pv(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": ""}
        found = payee(req.field("mobile") or req.field("qr_link"))
        amount = amount_of(req.field("amount"))
        with server.STORE.lock:
            if not found or found[0] is user:
                return {"status": "Invalid payee", "data": ""}
            if amount is None:
                return {"status": "Invalid amount", "data": ""}
            if amount > float(user.get("balance", 0)):
                return {"status": "Insufficient Balance", "data": ""}
            other, upi, name = found
            remarks = req.field("remarks")
            kind = "Wallet" if other else "UPI"
            sent = server.post_entry(user, debit=amount, firm=name, detail="Paid to %s %s" % (upi, remarks), transfer_type=kind)
            if other:
                server.post_entry(other, credit=amount, firm=user["name"], detail="Received from %s %s" % (user["mobile"], remarks),
                                  transfer_type=kind, reference=sent["reference"])
        return {"status": "Insert Successfully", "data": sent["transacation_id"]}

    def add_feedback(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": ""}
        if req.field("rating") not in ("1", "2", "3", "4", "5"):
            return {"status": "Invalid rating", "data": ""}
        with server.STORE.lock:
            feedback.append({"login_id": user["login_id"], "fields": dict(req.params)})
        return {"status": "Success", "data": "Thank you for your feedback"}

    # ------------------------------------------------------------ Bank Pay

    def bank_of(ifsc):
        ifsc = (ifsc or "").strip().upper()
        if not IFSC.match(ifsc) or ifsc[:4] not in BANKS:
            return None
        return BANKS[ifsc[:4]], "%s branch %s" % (BANKS[ifsc[:4]], ifsc[5:])

    def check_ifsc(req):
        if not server.authenticate(req):
            return {"status": "Session expired, please login again", "description": []}
        bank = bank_of(req.field("ifsc_code"))
        if not bank:
            return {"status": "Invalid IFSC", "bank": "", "branch": "",
                    "description": ["Invalid IFSC code", "IFSC has 11 characters: 4 letters, 0, then 6 letters or digits"]}
        return {"status": "SUCCESS", "bank": bank[0], "branch": bank[1], "description": []}

    def list_beneficiaries(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": []}
        with server.STORE.lock:
            items = [dict(b) for b in beneficiaries.get(user["login_id"], [])]
        return {"status": "1" if items else "0", "data": items}

    def delete_beneficiary(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "0", "msg": "Session expired, please login again"}
        with server.STORE.lock:
            items = beneficiaries.get(user["login_id"], [])
            ident = req.field("bene_id")
            kept = [b for b in items if b["id"] != ident]
            if len(kept) == len(items):
                return {"status": "0", "msg": "Beneficiary not found"}
            beneficiaries[user["login_id"]] = kept
        return {"status": "1", "msg": "Beneficiary deleted successfully"}

    def otp_bankpay(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "bankpay", req.field("msg_code"))
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def payout_of(item, transfer_type, limit):
        """The checked payout dict, or its refusal text."""
        amount = amount_of(item.get("amount"))
        name = str(item.get("beneficiaryName") or "").strip()
        if amount is None:
            return "Invalid amount"
        if amount > limit:
            return "Amount above your transfer limit of %s, please complete your KYC documents" % server.money(limit)
        if transfer_type == "UPI":
            vpa = str(item.get("vpa") or "").strip()
            if not VPA.match(vpa):
                return "Invalid UPI id"
            return {"amount": amount, "beneficiaryName": name or vpa, "beneficiaryAccNo": vpa, "beneficiaryIfscCode": "",
                    "bank_name": "", "address": ""}
        if transfer_type not in ("NEFT", "RTGS", "IMPS"):
            return "Select a transfer type"
        if not 2 <= len(name) <= 25:
            return "Account Name size must be 2 to 25"
        acno = str(item.get("beneficiaryAccNo") or "").strip()
        if not acno.isdigit() or not 6 <= len(acno) <= 18:
            return "Invalid account number"
        bank = bank_of(item.get("beneficiaryIfscCode"))
        if not bank:
            return "Invalid IFSC"
        return {"amount": amount, "beneficiaryName": name, "beneficiaryAccNo": acno,
                "beneficiaryIfscCode": item["beneficiaryIfscCode"].strip().upper(), "bank_name": bank[0], "address": bank[1]}

    def verify_bankpay(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "", "description": "Session expired, please login again"}
        refused = server.check_otp(user["login_id"], "bankpay", req.field("otp"))
        if refused:
            return {"status": "", "description": refused}
        transfer_type = req.field("transferType").strip().upper()
        if req.field("isMultiple") == "1":
            try:
                items = json.loads(req.field("transactions") or "[]")
            except ValueError:
                items = None
            if not isinstance(items, list) or not items:
                return {"status": "", "description": "Please select beneficiaries"}
        else:
            items = [{k: req.field(k) for k in ("amount", "beneficiaryName", "beneficiaryAccNo", "beneficiaryIfscCode", "vpa")}]
        limit = DOC_TRANSFER_LIMIT if str(user.get("doc_approve", "0")) == "1" else TRANSFER_LIMIT
        payouts = []
        for item in items:
            payout = payout_of(item if isinstance(item, dict) else {}, transfer_type, limit)
            if isinstance(payout, str):
                return {"status": "", "description": payout}
            payouts.append(payout)
        total = round(sum(p["amount"] for p in payouts), 2)
        response = []
        with server.STORE.lock:
            if total > float(user.get("balance", 0)):
                return {"status": "", "description": "You do not have sufficient balance to send"}
            saved = beneficiaries.setdefault(user["login_id"], [])
            for p in payouts:
                entry = server.post_entry(user, debit=p["amount"], firm=p["beneficiaryName"],
                                          detail="Bank Pay to %s %s" % (p["beneficiaryAccNo"], req.field("trxnNote")),
                                          transfer_type=transfer_type)
                if transfer_type != "UPI" and not any(b["beneficiaryAccNo"] == p["beneficiaryAccNo"] for b in saved):
                    next_id[0] += 1
                    saved.append({"id": str(next_id[0]),
                                  "login_id": user["login_id"], "beneficiaryName": p["beneficiaryName"],
                                  "beneficiaryAccNo": p["beneficiaryAccNo"], "beneficiaryIfscCode": p["beneficiaryIfscCode"],
                                  "bank_name": p["bank_name"], "address": p["address"],
                                  "date_added": datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")})
                response.append({"beneficiaryName": p["beneficiaryName"], "beneficiaryAccNo": p["beneficiaryAccNo"],
                                 "beneficiaryIfscCode": p["beneficiaryIfscCode"], "address": p["address"],
                                 "amount": server.money(p["amount"]), "transferType": transfer_type,
                                 "trxnId": entry["transacation_id"], "status": "Success"})
        return {"status": "Success", "description": "%d transfer(s) of Rs %s done" % (len(response), server.money(total)),
                "response": response}

    return {
        "customer/billPayment/getcustomerbymobile": customer_by_mobile,
        "customer/billPayment/otpforSDtoSD": otp_sdtosd,
        "customer/billPayment/otpverifysdtosd": verify_sdtosd,
        "customer/dashboard/get_logindata": business_details,
        "customer/dashboard/verifyVpa": verify_vpa,
        "customer/dashboard/send_pv": send_pv,
        "customer/dashboard/add_feedback": add_feedback,
        "customer/billPayment/checkifsc": check_ifsc,
        "customer/billPayment/getBeneficiary": list_beneficiaries,
        "customer/billPayment/deleteBeneficiary": delete_beneficiary,
        "customer/billPayment/otpforBankPay": otp_bankpay,
        "customer/billPayment/otpverifyBankPay": verify_bankpay,
    }
