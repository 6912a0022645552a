package au.com.prirevio.businessapp.data.models.misc;

/**
 * Base model which other models can extend from.
 */
public class AbstractBaseResponse {
}
