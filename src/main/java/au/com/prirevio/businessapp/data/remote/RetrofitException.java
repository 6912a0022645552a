package au.com.prirevio.businessapp.data.remote;

import android.text.TextUtils;

import au.com.prirevio.businessapp.data.models.misc.ErrorResponse;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Custom RetrofitException
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // For example, a 404 with reason "Not Found" gives the message "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException("Network error, please try again or check your connection", null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /** The request URL which produced the error. */
    public String getUrl() {
        return url;
    }

    /** Response object containing status code, headers, body, etc. */
    public Response getResponse() {
        return response;
    }

    /** The event kind which triggered this error. */
    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** HTTP response body converted to specified {@code type}. {@code null} if there is no
     * response. */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // For HTTP errors retrofit is non-null because only httpError supplies it and only that
        // factory supplies a response, so the null check above also covers retrofit.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }

    public String returnFormattedMessage() {
        if (response == null) {
            return getMessage();
        }
        return formatErrorMessage(response);
    }

    /**
     * Only HTTP errors are parsed from the response body; network and unexpected errors return the
     * exception message, which may be null for unexpected errors.
     */
    public String showFriendlyMessage() {

        if (getKind() == Kind.HTTP) {
            return formatErrorMessage(response);
        } else {
            return getMessage();
        }
    }

    /**
     * Uses the static ServiceGenerator.retrofit rather than this exception's own instance, so
     * createService must have run first. A null response or error body is not guarded against, and
     * only an IOException or a body that is not valid JSON falls back to the default message.
     */
    public static String formatErrorMessage(Response response) {

        String message = "An error has occurred, please try again later";
        try {
            ErrorResponse error = (ErrorResponse) ServiceGenerator.retrofit.responseBodyConverter(ErrorResponse.class, ErrorResponse.class.getAnnotations()).convert(response.errorBody());
            if (error != null) {
                // A non-empty errors list takes priority over the single error string.
                if (error.getErrors() != null && error.getErrors().size() > 0) {
                    message = error.getErrors().get(0).getMessage();
                } else if (!TextUtils.isEmpty(error.getError())) {
                    message = error.getError();
                }
            }
        } catch (IOException | JsonParseException e) {
            Timber.e(e);
        }
        return message;
    }

    /** Identifies the event kind which triggered a {@link RetrofitException}. */
    public enum Kind {
        /** An {@link IOException} occurred while communicating to the server. */
        NETWORK,
        /** A non-200 HTTP status code was received from the server. */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request. It is best practice to
         * re-throw this exception so your application crashes.
         */
        UNEXPECTED
    }
}
