"""Stand-in for the parking server: one parker, JSON over HTTP."""
import json
import sys
import uuid
from http.server import BaseHTTPRequestHandler, HTTPServer

pin, card, locked = "1234", sys.argv[2], False


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        global pin, locked
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        answer = {}
        if self.path == "/login":
            answer["success"] = not locked and request["pin"] == pin
        elif self.path == "/parker/pin":
            locked = request["pinCode"] == "LOCK"
            pin = pin if locked else request["pinCode"]
        elif card:
            answer["data"] = {"newCardOk": True, "cardDetails": {"tail": card[-4:]}}
        else:
            answer["data"] = {"bypassid": str(uuid.uuid4())}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(answer).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
