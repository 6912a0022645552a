/*
 * Fills the two injectable fields of an ImageGalleryDetailsViewModel, the GraphQL API and the data
 * manager. Unlike its neighbours it takes no event bus. injectMembers gets one value from each
 * stored provider and passes it to the static method that assigns the field directly.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageGalleryDetailsViewModel_MembersInjector
    implements MembersInjector<ImageGalleryDetailsViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ImageGalleryDetailsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ImageGalleryDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider) {
    return new ImageGalleryDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ImageGalleryDetailsViewModel instance) {
    // The API provider is asked first, then the data manager, once per injection.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field as given, so it must be visible from this package.
   */
  public static void injectGraphqlApi(ImageGalleryDetailsViewModel instance,
      GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(ImageGalleryDetailsViewModel instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
