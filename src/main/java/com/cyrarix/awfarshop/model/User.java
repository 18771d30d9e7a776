package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user, parsed by Gson from the login answer and stored in Realm. Field names are the
 * JSON keys. client_id is the primary key, so saving an edited copy replaces the stored row.
 */
public class User extends RealmObject {

    @PrimaryKey
    private int client_id;
    private String first_name, last_name, email_address, contact_phone, password;

    public int getClient_id() {
        return client_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
