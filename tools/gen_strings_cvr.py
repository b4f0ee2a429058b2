#!/usr/bin/env python3
"""Writes the Compose resources string file the app reads its texts from.

The app's resource keys (src/main/java/app/resources/*.java) name, for each string, an offset and
a size into composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr.
The Compose resources reader cuts out exactly those bytes and reads them as one record
"string|<key>|<base64 of the UTF-8 text>" (it takes the first and the last '|'-field). This script
puts a record for every key at its place: the keys listed in TEXTS get their plain English text,
every other key an empty text. Space fills what a record does not use; a newline ends each record.

Usage: tools/gen_strings_cvr.py   (run from the repository root)
"""
import base64
import glob
import os
import re

SRC = "src/main/java/app/resources"
CVR = "composeResources/hamahangg.composeapp.generated.resources/values/strings.commonMain.cvr"
OUT = os.path.join("src/main/resources", CVR)

# Plain English texts for the keys the login and home screens use (%1$s is the biometric kind).
TEXTS = {
    "txt_login_title": "Log in",
    "txt_login_subtitle": "Enter your personnel code and password",
    "tf_lbl_login_username": "Username",
    "tf_hint_login_username": "10 digits",
    "tf_lbl_login_password": "Password",
    "tf_hint_login_password": "At least 8 characters",
    "btn_login_login": "Log in",
    "btn_login_forgot_password": "Forgot password?",
    "btn_login_biometric_login": "Biometric login",
    "btn_login_support": "Support",
    "btn_cancel": "Cancel",
    "btn_confirm": "Confirm",
    "txt_app_version": "Version %1$s",
    "txt_login_biometric_login": "Log in with %1$s",
    "txt_login_prompt_biometric_title": "Turn on %1$s login",
    "txt_login_prompt_biometric_description": "Confirm to log in this way next time",
    "txt_login_sheet_biometric_title": "Log in with %1$s?",
    "txt_login_sheet_biometric_description": "Next time you can log in without a password",
    "txt_login_toast_wrong_cred": "Wrong personnel code or password",
    "txt_login_toast_session_expired": "Your session expired, log in again",
    "txt_login_toast_password_confirm_failed": "Password check failed, log in again",
    "txt_login_toast_biometric_auth_fail": "Biometric check failed",
    "txt_login_toast_biometric_enable_fail": "Could not turn on biometric login",
    "txt_biometry_fingerprint": "fingerprint",
    "txt_biometry_face": "face",
    "txt_biometry_iris": "iris",
    "txt_biometry_other": "biometrics",
    "txt_home_profile_title": "Profile",
    "txt_home_profile_personnel_code": "Personnel code",
    "txt_home_profile_biometric_login": "Biometric login",
    "btn_home_profile_logout": "Log out",
    "txt_home_logout_sheet_title": "Log out of the app?",
    "txt_home_logout_sheet_subtitle": "You can log in again at any time",
    "btn_home_logout_sheet_logout": "Log out",
    "txt_conference_list_title": "Meetings",
    "txt_conference_list_empty_title": "No meetings",
    "txt_conference_list_empty_subtitle": "Meetings you are invited to show here",
    "btn_general_retry": "Retry",
    "txt_conference_mic_permission_title": "Microphone",
    "txt_conference_camera_permission_title": "Camera",
}


def keys():
    """(key, offset, size) for every string key the resource classes name."""
    found = {}
    for path in sorted(glob.glob(os.path.join(SRC, "*.java"))):
        text = open(path, encoding="utf-8").read()
        # One block per case label, so local "long l = ...L;" names resolve inside it.
        for block in re.split(r"\n\s*(?:case\s+-?\d+\s*:|default\s*:)", text):
            local = dict(re.findall(r"long\s+(\w+)\s*=\s*(-?\d+)L\s*;", block))
            for m in re.finditer(r'"string:(\w+)"\s*,\s*(?:"\w+"\s*,\s*)?(?:io\.sentry\.d_2\.v|Res\.items)\(\s*([\w-]+?)L?\s*,\s*"([^"]+)"\s*,\s*([\w-]+?)L?\s*\)', block):
                key, off, cvr, size = m.groups()
                if cvr != CVR:
                    continue
                off = int(local.get(off, off))
                size = int(local.get(size, size))
                found[key] = (off, size)
    return found


def main():
    entries = keys()
    end = max(off + size for off, size in entries.values()) + 1
    data = bytearray(b" " * end)
    for key, (off, size) in entries.items():
        value = base64.b64encode(TEXTS.get(key, "").encode("utf-8")).decode("ascii")
        head = "string|" + key
        tail = "|" + value
        if len(head) + len(tail) > size:
            raise SystemExit(f"{key}: text too long for its {size} bytes")
        record = head + " " * (size - len(head) - len(tail)) + tail
        data[off:off + size] = record.encode("ascii")
        data[off + size] = ord("\n")
    missing = sorted(set(TEXTS) - set(entries))
    if missing:
        raise SystemExit(f"keys not found in {SRC}: {missing}")
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    with open(OUT, "wb") as out:
        out.write(bytes(data))
    print(f"{OUT}: {len(entries)} keys, {len(TEXTS)} with text, {len(data)} bytes")


if __name__ == "__main__":
    main()
