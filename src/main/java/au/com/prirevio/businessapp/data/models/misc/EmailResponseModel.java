package au.com.prirevio.businessapp.data.models.misc;

public class EmailResponseModel {
    /*
     this value represents whether email id is valid or not on verify email
     endpoint
     */
    private Boolean valid_email;

    public Boolean getValid_email() {
        return valid_email;
    }

    public void setValid_email(Boolean valid_email) {
        this.valid_email = valid_email;
    }
}
