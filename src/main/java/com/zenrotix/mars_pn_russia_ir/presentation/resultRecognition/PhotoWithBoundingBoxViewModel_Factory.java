/*
 * Builds PhotoWithBoundingBoxViewModel instances: the factory keeps the repositoryProvider given
 * to its constructor or to create, and get fetches a ResultRecognitionRepository from it and
 * passes that to newInstance, which calls the view model constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import a5.c_2;

import b5.a_2;

import com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository.ResultRecognitionRepository;

public final class PhotoWithBoundingBoxViewModel_Factory implements c_2<PhotoWithBoundingBoxViewModel> {
  private final a_2<ResultRecognitionRepository> repositoryProvider;

  public PhotoWithBoundingBoxViewModel_Factory(
      a_2<ResultRecognitionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoWithBoundingBoxViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PhotoWithBoundingBoxViewModel_Factory create(
      a_2<ResultRecognitionRepository> repositoryProvider) {
    return new PhotoWithBoundingBoxViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without creating a
   * factory object.
   */
  public static PhotoWithBoundingBoxViewModel newInstance(ResultRecognitionRepository repository) {
    return new PhotoWithBoundingBoxViewModel(repository);
  }
}
