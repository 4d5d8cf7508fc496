"""Files the app loads, made by the stand-in itself (standard library, and Debian's python3-segno for the QR code).

media/push.png is a plain picture (a solid 96 x 48 PNG; ?rgb=RRGGBB picks the colour): the one a push message's
"img" names, and the stand-in for offer, banner and blog pictures. media/qr.png?data=TEXT is a QR code (PNG) of TEXT.
translate_tts is the text-to-speech service the app speaks a notification's title with (setting sdpay.tts.url, which
runs and tests point at this route): it answers a short WAV tone for any q/tl, standing in for the spoken words.
"""
import io
import math
import struct
import wave
import zlib

import segno


def png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    rows = b"".join(b"\x00" + rgb * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def tone(seconds=0.4, hertz=440, rate=8000):
    out = io.BytesIO()
    with wave.open(out, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * hertz * n / rate)))
                               for n in range(int(seconds * rate))))
    return out.getvalue()


def routes(server):
    def push_image(req):
        try:
            rgb = bytes.fromhex(req.field("rgb") or "1565C0")
        except ValueError:
            return 400, {"status": False, "message": "rgb must be RRGGBB"}
        return 200, png(96, 48, rgb[:3].ljust(3, b"\x00")), "image/png"

    def qr_image(req):
        if not req.field("data"):
            return 400, {"status": False, "message": "data is required"}
        out = io.BytesIO()
        segno.make_qr(req.field("data")).save(out, kind="png", scale=8)
        return 200, out.getvalue(), "image/png"

    def speech(req):
        return 200, tone(), "audio/wav"

    return {
        "media/push.png": push_image,
        "media/qr.png": qr_image,
        "translate_tts": speech,
    }
