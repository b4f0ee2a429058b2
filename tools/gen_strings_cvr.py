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
    "btn_support_sheet_action_call": "Call us",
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
    "txt_general_load_failure_title": "Could not connect",
    "txt_general_load_failure_subtitle": "Check your connection and try again",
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
    "txt_notification_permission_title": "Notifications",
    "txt_notification_permission_desc": "Turn on notifications to hear of new announcements and meetings",
    "btn_notification_permission_confirm": "Allow",
    "txt_pwd_rst_username_title": "Reset your password",
    "txt_pwd_rst_username_subtitle": "We text a code to the account's phone",
    "tf_lbl_pwd_rst_username": "Username",
    "tf_hint_pwd_rst_username": "10 digits",
    "btn_pwd_rst_confirm_next": "Next",
    "txt_pwd_rst_otp_title": "Enter the code",
    "txt_pwd_rst_otp_subtitle": "We sent a code to %1$s",
    "btn_pwd_rst_otp_resent": "Send again",
    "txt_pwd_rst_password_title": "Set a new password",
    "txt_pwd_rst_password_subtitle": "Use it the next time you log in",
    "tf_lbl_pwd_rst_password": "New password",
    "tf_hint_pwd_rst_password": "At least 8 characters",
    "tf_lbl_pwd_rst_password_repeat": "Repeat the password",
    "tf_hint_pwd_rst_password_repeat": "The same password again",
    "txt_pwd_rst_condition_length": "At least 8 characters",
    "txt_pwd_rst_condition_cap": "A capital letter",
    "txt_pwd_rst_condition_chars": "A sign such as # or !",
    "txt_pwd_rst_condition_match": "Both passwords match",
    "btn_pwd_rst_submit": "Save",
    "txt_pwd_rst_toast_wrong_otp": "The code is wrong",
    "txt_pwd_rst_toast_wrong_username": "No account has this username",
    "txt_attendance_main_title": "Attendance",
    "btn_home_card_clock_in": "Check in",
    "btn_home_card_clock_out": "Check out",
    "txt_att_history_attendance_type_check_in": "Checked in",
    "txt_att_history_attendance_type_check_out": "Checked out",
    "btn_home_history_see_all": "See history",
    "txt_att_history_title": "History",
    "txt_att_history_item_check_in": "In",
    "txt_att_history_item_check_out": "Out",
    "btn_att_history_attendance_type": "Type",
    "btn_att_history_attendance_range": "Date range",
    "btn_range_filter_sheet_range": "Select dates",
    "btn_apply": "Apply",
    "txt_home_toast_invalid_client_state": "Something went wrong, try again",
    "txt_home_toast_no_workplaces_defined": "No workplace is defined for you",
    "txt_location_activation_title": "Turn on location",
    "txt_bulletin_list_title": "Announcements",
    "txt_bulletin_list_state_read": "Read",
    "txt_bulletin_list_state_unread": "Unread",
    "txt_radio_bulletin_list_state_read": "Only read",
    "txt_radio_bulletin_list_state_unread": "Only unread",
    "btn_bulletin_list_published_date": "Published",
    "txt_bulletin_list_item_attachment": "Attachments: %1$d",
    "txt_bulletin_list_load_empty_title": "No announcements",
    "txt_bulletin_list_load_failure_title": "Could not load",
    "btn_general_retry": "Retry",
    "txt_bulletin_details_title": "Announcement",
    "btn_bulletin_blocking_notice_confirm": "Confirm",
    "txt_conference_list_title": "Meetings",
    "txt_conference_list_empty_title": "No meetings",
    "txt_conference_list_empty_subtitle": "Meetings you are invited to show here",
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
