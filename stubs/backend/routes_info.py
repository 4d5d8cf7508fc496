"""Information screens of the app: notifications, customer care, blog (WordPress REST), my QR code and the
wallet transaction statement. Offers are served by server.py (customer/offer_list).

The stand-in data these endpoints read (notifications, blog categories/posts/media, statement entries) is
seeded below, per customer login_id where it is personal. Everything is computed at request time from it and
from server.STORE (users, settings).
"""
import datetime
from urllib.parse import quote

CUSTOMER_CARE = {
    "customer_email": "support@sdpay.example",
    "cuatomer_contact": "1800-123-4567",
    "customer_whatsup": "9988776655",
}

# Notifications per customer, newest first (the app pages them 10 at a time).
NOTIFICATIONS = {
    "1001": [{"detail": "Your wallet was credited with Rs. %d.00" % (100 * n),
              "datetime": "2026-12-%02d 10:%02d:00" % (15 - n % 10, n)} for n in range(1, 13)],
    "1002": [{"detail": "Welcome to SD Pay, Ravi", "datetime": "2026-12-01 09:00:00"}],
}

BLOG_CATEGORIES = [
    {"id": 3, "name": "Payments", "slug": "payments"},
    {"id": 5, "name": "Savings Tips", "slug": "savings-tips"},
    {"id": 7, "name": "App Updates", "slug": "app-updates"},
]

# Blog pictures: paths of this server's plain picture (routes_notify), sent as the URLs the app loads them from.
BLOG_MEDIA = {
    41: "media/push.png?rgb=2E7D32",
    42: "media/push.png?rgb=F9A825",
}

BLOG_POSTS = [
    {"id": 101, "date": "2026-12-10T09:30:00", "author": 1, "featured_media": 41, "categories": [3],
     "title": "Five rules for safe UPI payments",
     "excerpt": "<p>Never share your UPI PIN or OTP with anyone, even a caller who says he is from the bank.</p>"},
    {"id": 102, "date": "2026-11-28T18:00:00", "author": 1, "featured_media": 42, "categories": [5],
     "title": "Plan a monthly budget in ten minutes",
     "excerpt": "<p>Track bills, recharges and transfers from your statement to see where the money goes.</p>"},
    {"id": 103, "date": "2026-11-15T12:15:00", "author": 2, "featured_media": 0, "categories": [7, 3],
     "title": "New: pay any UPI id from the wallet",
     "excerpt": "<p>The latest version lets you pay a UPI id straight from your SD Pay balance.</p>"},
]

# Wallet statement entries per customer, oldest first; balance is the running balance after the entry.
TRANSACTIONS = {
    "1001": [
        {"transacation_id": "TXN10010001", "reference": "REF88120", "firm": "Wallet Top-up(0)",
         "detail": "Balance added online", "remarks": "", "credit": 3000, "debit": 0,
         "added_date": "01-12-2026 10:15 AM", "status": "Success", "transferType": "Online"},
        {"transacation_id": "TXN10010002", "reference": "REF88121", "firm": "Ravi Stores(9123456780)",
         "detail": "Paid to Ravi Stores", "remarks": "", "credit": 0, "debit": 350,
         "added_date": "03-12-2026 06:40 PM", "status": "Success", "transferType": "Wallet"},
        {"transacation_id": "TXN10010003", "reference": "REF88122", "firm": "Jio Prepaid",
         "detail": "Mobile recharge 9876543210", "remarks": "", "credit": 0, "debit": 299,
         "added_date": "08-12-2026 09:05 AM", "status": "Success", "transferType": "Recharge"},
        {"transacation_id": "TXN10010004", "reference": "REF88123", "firm": "Ravi Kumar(9123456780)",
         "detail": "Received from Ravi Kumar", "remarks": "", "credit": 149, "debit": 0,
         "added_date": "12-12-2026 01:30 PM", "status": "Success", "transferType": "SD to SD"},
    ],
}


def _user_transactions(server, login_id):
    """Entries (seeded, then those server.post_entry added) with money fields as the app expects them ("0.00" marks
    the unused side) and running balance."""
    balance, rows = 0.0, []
    for t in TRANSACTIONS.get(login_id, []) + server.STORE.ledger.get(login_id, []):
        balance += float(t["credit"]) - float(t["debit"])
        row = dict(t, credit="%.2f" % t["credit"], debit="%.2f" % t["debit"], balance="%.2f" % balance)
        rows.append(row)
    return list(reversed(rows))  # newest first


def _day(text):
    try:
        return datetime.datetime.strptime(text.strip(), "%d-%m-%Y").date()
    except ValueError:
        return None


def _int(text, default):
    try:
        return max(int(text), 1)
    except (TypeError, ValueError):
        return default


def routes(server):
    def expired():
        return {"status": "Session expired, please login again", "data": []}

    def notifications(req):
        """GetNotificationModel: status "Success", data [{detail, datetime}] for page pageno of perpage."""
        user = server.authenticate(req)
        if not user:
            return expired()
        per, page = _int(req.field("perpage"), 10), _int(req.field("pageno"), 1)
        items = NOTIFICATIONS.get(str(user["login_id"]), [])
        return {"status": "Success", "data": items[(page - 1) * per: page * per]}

    def customer_care(req):
        """CustomerCareModel: data {customer_email, cuatomer_contact, customer_whatsup}."""
        data = dict(CUSTOMER_CARE)
        data.update({k: str(v) for k, v in server.STORE.settings.items() if k in CUSTOMER_CARE})
        return {"status": "Success", "data": data}

    def wp_categories(req):
        return [{"id": c["id"], "name": c["name"], "slug": c["slug"],
                 "count": sum(1 for p in BLOG_POSTS if c["id"] in p["categories"])} for c in BLOG_CATEGORIES]

    def wp_post(p):
        return {"id": p["id"], "date": p["date"], "author": p["author"], "featured_media": p["featured_media"],
                "categories": p["categories"], "link": "https://blog.sdpay.example/?p=%d" % p["id"],
                "title": {"rendered": p["title"]}, "excerpt": {"rendered": p["excerpt"]},
                "content": {"rendered": p["excerpt"]}}

    def wp_ids(text):
        return {int(x) for x in text.split(",") if x.strip().isdigit()}

    def wp_posts(req):
        """WordPress posts, newest first; filters categories, include; paging page/per_page (default 10)."""
        posts = sorted(BLOG_POSTS, key=lambda p: p["date"], reverse=True)
        if req.field("categories"):
            wanted = wp_ids(req.field("categories"))
            posts = [p for p in posts if wanted & set(p["categories"])]
        if req.field("include"):
            wanted = wp_ids(req.field("include"))
            posts = [p for p in posts if p["id"] in wanted]
        per, page = min(_int(req.field("per_page"), 10), 100), _int(req.field("page"), 1)
        if (page - 1) * per >= len(posts) and page > 1:
            return 400, {"code": "rest_post_invalid_page_number",
                         "message": "The page number requested is larger than the number of pages available."}
        return [wp_post(p) for p in posts[(page - 1) * per: page * per]]

    def wp_media(req):
        wanted = wp_ids(req.field("include"))
        urls = {i: server.on_this_server(req, path) for i, path in BLOG_MEDIA.items()}
        return [{"id": i, "guid": {"rendered": url}, "source_url": url} for i, url in sorted(urls.items()) if i in wanted]

    def qr_code(req):
        """GetQRModel: status "Success", img (QR image of the customer's UPI link) and upi (the VPA in it, the
        customer's qrcodevalue, the plain id the bank-details form stores)."""
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "img": "", "upi": ""}
        upi = str(user.get("qrcodevalue", ""))
        if not upi:
            return {"status": "No QR code is issued for this account yet", "img": "", "upi": ""}
        link = "upi://pay?pa=%s&pn=%s" % (upi, quote(user["name"]))
        # The QR picture comes from this server (routes_notify's QR code of the link, no outside QR service).
        img = server.on_this_server(req, "media/qr.png?data=" + quote(link, safe=""))
        return {"status": "Success", "img": img, "upi": upi}

    def transactions(req):
        """GetTransactionListModel: filters startdate/enddate (dd-MM-yyyy), filterbymob, filterbytransno,
        displaytype all/credit/debit; paged by perpage/pageno."""
        user = server.authenticate(req)
        if not user:
            return expired()
        rows = _user_transactions(server, str(user["login_id"]))
        start, end = _day(req.field("startdate")), _day(req.field("enddate"))
        mobile, trans = req.field("filterbymob"), req.field("filterbytransno").lower()
        kind = req.field("displaytype").lower() or "all"

        def keep(r):
            day = datetime.datetime.strptime(r["added_date"], "%d-%m-%Y %I:%M %p").date()
            if (start and day < start) or (end and day > end):
                return False
            if mobile and mobile not in r["firm"] + r["detail"]:
                return False
            if trans and trans not in (r["transacation_id"] + " " + r["reference"]).lower():
                return False
            if kind == "credit" and r["credit"] == "0.00":
                return False
            if kind == "debit" and r["debit"] == "0.00":
                return False
            return True

        rows = [r for r in rows if keep(r)]
        per, page = _int(req.field("perpage"), 10), _int(req.field("pageno"), 1)
        return {"status": "Success", "total": len(rows), "data": rows[(page - 1) * per: page * per]}

    return {
        "customer/notification": notifications,
        "setting": customer_care,
        "wp-json/wp/v2/categories": wp_categories,
        "wp-json/wp/v2/posts": wp_posts,
        "wp-json/wp/v2/media": wp_media,
        "vendor/qr_code": qr_code,
        "withdrawal/transcation": transactions,
    }
