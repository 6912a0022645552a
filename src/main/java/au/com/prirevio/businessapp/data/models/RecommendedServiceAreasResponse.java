/*
 * Wraps the list parsed from the "recommended_service_areas" key; the getter returns null when
 * that key was absent.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.location.RecommendedServiceArea;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecommendedServiceAreasResponse {

    @SerializedName("recommended_service_areas")
    ArrayList<RecommendedServiceArea> recommendedServiceAreas;
    public ArrayList<RecommendedServiceArea> getRecommendedServiceAreas() {
        return recommendedServiceAreas;
    }
}
