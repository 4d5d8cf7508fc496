#!/usr/bin/env python3
"""Stand-in for the SD Pay app's backend server, for local runs and tests.

A small working replacement of the HTTP API the Android app (com.customer.sdpay) talks to. It
keeps customers, sessions and balances in memory, loaded from a JSON seed file at start, and
forgets every change when it stops. Python 3 standard library, and Debian's python3-segno for the QR picture.

    /usr/bin/python3 stubs/backend/server.py [--port N] [--seed PATH]

Binds 127.0.0.1 only (default port 8080; --port 0 picks a free one) and prints
"backend listening on 127.0.0.1:PORT" once ready. Point the app's base URL at
http://127.0.0.1:PORT/ (the Android emulator reaches it as http://10.0.2.2:PORT/; a device or
emulator can also use 127.0.0.1 after `adb reverse tcp:PORT tcp:PORT`).

Authentication mirrors the app: after customer/login/ hands out an app_token, authenticated calls
send the headers loginid = Base64(login_id) and token = Base64(app_token + "[brk]" + ANDROID_ID)
(Home.authParams), and often the form fields loginid/login_id and app_token too; either is
accepted. To add an endpoint, write handler(req) -> dict (or (http_status, dict), or (http_status, bytes,
content type) for a file) and put it in
ROUTES under its path, without slashes at either end. Paths match case-insensitively.
"""
import argparse
import base64
import binascii
import datetime
import email.parser
import email.policy
import glob
import hmac
import importlib.util
import json
import os
import secrets
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DEFAULT_SEED = os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")
TOKEN_SEPARATOR = "[brk]"   # between app_token and ANDROID_ID inside the "token" header
OTP_TTL_SECONDS = 600

# User keys never sent to the app; every other key of a seed customer is profile data, sent as a
# string in the login and get_userdata replies (the app's models type all of them as String).
PRIVATE_KEYS = {"password", "balance", "on_hold", "withdrawal"}


class Store:
    """All mutable state. Handlers take `lock` around anything they read and then change."""

    def __init__(self, seed):
        self.lock = threading.RLock()
        self.settings = seed["settings"]
        self.globalvars = seed["globalvars"]
        self.offers = seed.get("offers", [])
        self.banners = seed.get("banners", [])
        self.users = {str(u["login_id"]): u for u in seed["customers"]}
        self.sessions = {}  # app_token -> {"login_id", "device_id", "created"}
        self.resets = {}    # login_id -> {"otp", "expires"} from forgot_password
        self.otps = {}      # (login_id or mobile, purpose) -> {"otp", "expires", "tries"}; see issue_otp
        self.ledger = {}    # login_id -> wallet statement entries added since start; see post_entry

    def find_user(self, ident):
        """Finds a customer by e-mail (any case) or mobile (a +91 / 0 prefix is ignored)."""
        ident = (ident or "").strip()
        if not ident:
            return None
        if "@" in ident:
            key, value = "email", ident.lower()
        else:
            digits = "".join(ch for ch in ident if ch.isdigit())
            key, value = "mobile", digits[-10:] if len(digits) >= 10 else None
        return next((u for u in self.users.values()
                     if value and str(u.get(key, "")).lower() == value), None)


STORE = None  # set in main()


class Request:
    def __init__(self, method, path, headers, params, files=None):
        self.method, self.path, self.headers, self.params = method, path, headers, params
        self.files = files or {}  # multipart file parts: {field name: (file name, bytes)}

    def field(self, *names):
        """First non-empty value among the given form/query fields, else ""."""
        for name in names:
            value = self.params.get(name, "")
            if value.strip():
                return value.strip()
        return ""


# ---------------------------------------------------------------- helpers

def money(value):
    return "%.2f" % float(value)


def b64_text(value):
    """Inverse of the app's header codec b.k (standard Base64 of UTF-8 text); None if invalid."""
    value = (value or "").strip()
    if not value:
        return None
    try:
        return base64.b64decode(value + "=" * (-len(value) % 4), validate=True).decode("utf-8")
    except (binascii.Error, UnicodeDecodeError, ValueError):
        return None


def credentials(req):
    """(login_id, app_token, device_id) from the auth headers, else from the form fields."""
    login_id = b64_text(req.headers.get("loginid"))
    app_token = device_id = None
    token = b64_text(req.headers.get("token"))
    if token:
        app_token, _, device_id = token.partition(TOKEN_SEPARATOR)
    return (login_id or req.field("loginid", "login_id"),
            app_token or req.field("app_token"),
            device_id or "")


def authenticate(req):
    """The logged-in customer for this request, or None when the session is missing or bad."""
    login_id, app_token, device_id = credentials(req)
    if not login_id or not app_token:
        return None
    with STORE.lock:
        session = STORE.sessions.get(app_token)
        if not session or not hmac.compare_digest(session["login_id"].encode(), login_id.encode()):
            return None
        # The token header carries the ANDROID_ID; it must be the device that logged in.
        if device_id and session["device_id"] and device_id != session["device_id"]:
            return None
        return STORE.users.get(login_id)


def is_deleted(user):
    return str(user.get("is_deleted", "0")) == "1"


def profile(user, app_token):
    """The customer record as the app reads it: flat, every value a string, no secrets."""
    data = {k: ("" if v is None else str(v)) for k, v in user.items() if k not in PRIVATE_KEYS}
    data["app_token"] = app_token
    # With islived 1 the app Base64-decodes the MPIN (b.j) before storing it as LOCKMPIN.
    if data.get("mpin") and int(STORE.settings.get("islived", 0)) == 1:
        data["mpin"] = base64.b64encode(data["mpin"].encode("utf-8")).decode("ascii")
    return data


def on_this_server(req, path):
    """A path of this server as the absolute URL the app loads it from (full URLs stay as they are)."""
    if not path or "://" in path:
        return path
    return "http://%s/%s" % (req.headers.get("Host", "127.0.0.1"), path.lstrip("/"))


def mask_mobile(mobile):
    return "*" * max(len(mobile) - 4, 0) + mobile[-4:]


def mask_email(address):
    name, _, domain = address.partition("@")
    return (name[:1] + "***@" + domain) if domain else address


def issue_otp(key, purpose, note=""):
    """Makes a 6-digit OTP for (key, purpose) and "sends" it: like an SMS gateway stand-in it prints it to stderr.
    Tests read it back from debug/otp?key=&purpose= (the phone's SMS inbox stand-in)."""
    otp = "%06d" % secrets.randbelow(10 ** 6)
    with STORE.lock:
        STORE.otps[(str(key), purpose)] = {"otp": otp, "expires": time.time() + OTP_TTL_SECONDS, "tries": 0}
    print("[%s] OTP for %s: %s %s" % (purpose, key, otp, note), file=sys.stderr, flush=True)
    return otp


def check_otp(key, purpose, otp):
    """None when otp is the one last sent for (key, purpose) (it is used up), else the refusal message."""
    with STORE.lock:
        sent = STORE.otps.get((str(key), purpose))
        if not sent or sent["expires"] < time.time():
            STORE.otps.pop((str(key), purpose), None)
            return "OTP expired, please request a new OTP"
        if not otp or not hmac.compare_digest(sent["otp"].encode(), str(otp).strip().encode()):
            sent["tries"] += 1
            if sent["tries"] >= 5:
                del STORE.otps[(str(key), purpose)]
            return "Invalid OTP"
        del STORE.otps[(str(key), purpose)]
        return None


def post_entry(user, credit=0.0, debit=0.0, firm="", detail="", transfer_type="Wallet", status="Success", reference=""):
    """Moves the customer's wallet balance and records a statement entry (withdrawal/transcation lists it).
    Returns the entry; its transacation_id is the transaction's id."""
    with STORE.lock:
        entries = STORE.ledger.setdefault(str(user["login_id"]), [])
        txn = "TXN%s%04d" % (user["login_id"], len(entries) + 101)
        entry = {"transacation_id": txn, "reference": reference or "REF" + txn[3:], "firm": firm, "detail": detail,
                 "remarks": "", "credit": float(credit), "debit": float(debit),
                 "added_date": datetime.datetime.now().strftime("%d-%m-%Y %I:%M %p"), "status": status,
                 "transferType": transfer_type}
        entries.append(entry)
        user["balance"] = float(user.get("balance", 0)) + float(credit) - float(debit)
        return entry


def debug_otp(req):
    """Tests only (the SMS inbox stand-in): the OTP last sent for key (login_id or mobile) and purpose."""
    with STORE.lock:
        sent = STORE.otps.get((req.field("key"), req.field("purpose")))
    if not sent:
        return 404, {"status": "No OTP pending"}
    return {"status": "Success", "otp": sent["otp"]}


# ---------------------------------------------------------------- endpoints

def version(req):
    s = STORE.settings
    return {"version": s["version"], "maintenance_mode": s["maintenance_mode"],
            "utility_api": s["utility_api"]}


def login(req):
    """LoginModel: status "Success" + data (all strings) + islived (int); else a failure status."""
    ident, password = req.field("email_mobile"), req.params.get("password", "")
    failed = {"status": "Failed", "message": "Incorrect Id/Password or Not Approve ID",
              "islived": int(STORE.settings.get("islived", 0))}
    if req.field("logintype") and req.field("logintype").lower() != "customer":
        return failed
    with STORE.lock:
        user = STORE.find_user(ident)
        if not user or not hmac.compare_digest(user["password"].encode(), password.encode()):
            return failed
        if is_deleted(user) or str(user.get("status")) != "1":
            return dict(failed, message="Account is not active")
        device_id = req.field("device_id")
        # A new login replaces any earlier session of this customer on the same device.
        for token in [t for t, s in STORE.sessions.items()
                      if s["login_id"] == user["login_id"] and s["device_id"] == device_id]:
            del STORE.sessions[token]
        app_token = secrets.token_hex(20)
        STORE.sessions[app_token] = {"login_id": user["login_id"], "device_id": device_id,
                                     "created": time.time()}
        user.update({"device_id": device_id, "device_type": req.field("device_type"),
                     "device_firbase_token": req.field("device_firbase_token"),
                     "player_id": req.field("playerid")})
        return {"status": "Success", "islived": int(STORE.settings.get("islived", 0)),
                "data": profile(user, app_token)}


def forgot_password(req):
    """UpdateBankDetailModel; the app shows `status` itself as the message text."""
    # The app sends the typed e-mail or mobile in `email` (and its role in `mobile`).
    with STORE.lock:
        user = STORE.find_user(req.field("email")) or STORE.find_user(req.field("mobile"))
        if not user or is_deleted(user):
            text = "No account is registered with this e-mail or mobile number"
            return {"status": text, "error": "true", "msg": text}
        otp = "%06d" % secrets.randbelow(10 ** 6)
        STORE.resets[user["login_id"]] = {"otp": otp, "expires": time.time() + OTP_TTL_SECONDS}
    print("[forgot_password] OTP for login_id %s: %s" % (user["login_id"], otp), file=sys.stderr, flush=True)
    text = ("An OTP to reset your password has been sent to your registered mobile %s and e-mail %s"
            % (mask_mobile(user["mobile"]), mask_email(user["email"])))
    return {"status": text, "error": "false", "msg": text}


def get_userdata(req):
    """UserDetailsData: Boolean status/error/is_logout, int islived, string msg, data object."""
    user = authenticate(req)
    if not user or is_deleted(user):
        return {"status": False, "error": True, "is_logout": True, "islived": 0,
                "msg": "Session expired, please login again", "data": None}
    with STORE.lock:
        if req.field("device_firbase_token"):
            user["device_firbase_token"] = req.field("device_firbase_token")
        _, app_token, _ = credentials(req)
        return {"status": True, "error": False, "is_logout": False,
                "islived": int(STORE.settings.get("islived", 0)), "msg": "User data",
                "data": profile(user, app_token)}


def get_pv(req):
    """GetPVModel: status "Success", data [{balance, net_balance, per}], wallet limits, globalvars."""
    user = authenticate(req)
    if not user:
        return {"status": "Session expired, please login again", "delete_status": "",
                "is_logout": True}
    s = STORE.settings
    with STORE.lock:
        balance, on_hold = float(user.get("balance", 0)), float(user.get("on_hold", 0))
        w = user.get("withdrawal", {})
        return {
            "status": "Success",
            "delete_status": "Deleted" if is_deleted(user) else "Active",
            "data": [{"balance": money(balance), "net_balance": money(balance - on_hold), "per": "0"}],
            "timecheck": s.get("timecheck", ""),
            "remarks": w.get("remarks", ""),
            "minimum_recharge": money(s["minimum_recharge"]),
            "admincharge": str(s["admincharge"]),
            "adminchargewallet": str(s["adminchargewallet"]),
            # "True" = a new withdrawal may be requested; last status "0" pending, "1" approved.
            "withdrawable": "False" if w.get("pending") or w.get("on_hold") else "True",
            "withdrawable_hold": "True" if w.get("on_hold") else "False",
            "withdrawlimit": money(w.get("limit", 0)),
            "withdraval_status": str(w.get("last_status", "1")),
            "globalvars": STORE.globalvars,
        }


def offers_for(category):
    def handler(req):
        """GetOfferModel: status "Success"; the offer list under both "offer" and "offer2"."""
        today = datetime.date.today().isoformat()
        keys = ("id", "name", "description", "term_condition", "image", "valid_till")
        items = [{k: str(o.get(k, "")) for k in keys} for o in STORE.offers
                 if o.get("category", "offer") == category and o.get("active", True)
                 and o.get("valid_till", "9999-12-31") >= today]
        for item in items:  # seeded pictures are files of this server (routes_notify.py)
            item["image"] = on_this_server(req, item["image"])
        return {"status": "Success", "message": "%d offers" % len(items),
                "offer": items, "offer2": items, "banner": [on_this_server(req, b) for b in STORE.banners]}
    return handler


def logout(req):
    """UpdateBankDetailModel; any body makes the app clear its local session."""
    _, app_token, _ = credentials(req)
    user = authenticate(req)
    if not user:
        return {"status": "false", "error": "true", "msg": "No active session"}
    with STORE.lock:
        STORE.sessions.pop(app_token, None)
    return {"status": "true", "error": "false", "msg": "Logout Successfully"}


ROUTES = {
    "customer/version": version,
    "customer/login": login,
    "customer/login/forgot_password": forgot_password,
    "customer/login/get_userdata": get_userdata,
    "withdrawal/get_pv": get_pv,
    "customer/offer_list": offers_for("offer"),
    "customer/rechargeoffer_list": offers_for("recharge"),
    "customer/logout": logout,
    "debug/otp": debug_otp,
}
ROUTES = {path.strip("/").lower(): fn for path, fn in ROUTES.items()}

# The endpoints of further jobs live in routes_*.py beside this file; each defines routes(server), which gets this
# module (for STORE, authenticate, profile ...) and returns {path: handler}.
for _path in sorted(glob.glob(os.path.join(os.path.dirname(os.path.abspath(__file__)), "routes_*.py"))):
    _spec = importlib.util.spec_from_file_location(os.path.basename(_path)[:-3], _path)
    _module = sys.modules[_spec.name] = importlib.util.module_from_spec(_spec)
    _spec.loader.exec_module(_module)
    ROUTES.update({path.strip("/").lower(): fn for path, fn in _module.routes(sys.modules[__name__]).items()})


# ---------------------------------------------------------------- HTTP plumbing

def parse_body(content_type, body, files):
    """Fields of a urlencoded or multipart form as {name: first value}; file parts go into files."""
    if content_type.startswith("multipart/form-data"):
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b"Content-Type: " + content_type.encode("latin-1") + b"\r\n\r\n" + body)
        fields = {}
        for part in msg.iter_parts():
            name = part.get_param("name", header="content-disposition")
            if part.get_filename():
                files[name] = (part.get_filename(), part.get_payload(decode=True))
            else:
                fields[name] = part.get_content()
        return fields
    if content_type.startswith("application/json"):
        data = json.loads(body or b"{}")
        if not isinstance(data, dict):
            raise ValueError("JSON body must be an object")
        return {k: "" if v is None else str(v) for k, v in data.items()}
    return {k: v[0] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()}


class Handler(BaseHTTPRequestHandler):
    server_version = "SdPayBackendStub/1.0"

    def do_GET(self):
        self.dispatch()

    def do_POST(self):
        self.dispatch()

    def dispatch(self):
        url = urlsplit(self.path)
        params = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        files = {}
        try:
            params.update(parse_body(self.headers.get("Content-Type", ""), body, files))
        except (ValueError, UnicodeDecodeError) as exc:
            return self.send_json(400, {"status": False, "message": "bad request body: %s" % exc})
        handler = ROUTES.get(url.path.strip("/").lower())
        if handler is None:
            return self.send_json(404, {"status": False, "message": "not found"})
        try:
            result = handler(Request(self.command, url.path, self.headers, params, files))
        except Exception as exc:  # report it as JSON instead of dropping the connection
            self.log_error("handler error on %s: %r", url.path, exc)
            return self.send_json(500, {"status": False, "message": "server error"})
        code, payload, *kind = result if isinstance(result, tuple) else (200, result)
        if isinstance(payload, bytes):  # (status, bytes, content type): an image or audio file
            return self.send_body(code, payload, kind[0])
        self.send_json(code, payload)

    def send_json(self, code, payload):
        self.send_body(code, json.dumps(payload, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def send_body(self, code, data, content_type):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    global STORE
    ap = argparse.ArgumentParser(description="Stand-in for the SD Pay app's backend server.")
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--seed", default=DEFAULT_SEED)
    args = ap.parse_args()
    with open(args.seed, encoding="utf-8") as fh:
        STORE = Store(json.load(fh))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print("backend listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
