/*
 * Builds ResultRecognitionViewModel instances: the factory keeps the repositoryProvider given to
 * its constructor or to create, and get fetches a ResultRecognitionRepository from it and passes
 * that to newInstance, which calls the view model constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import a5.c_2;

import b5.a_2;

import com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository.ResultRecognitionRepository;

public final class ResultRecognitionViewModel_Factory implements c_2<ResultRecognitionViewModel> {
  private final a_2<ResultRecognitionRepository> repositoryProvider;

  public ResultRecognitionViewModel_Factory(
      a_2<ResultRecognitionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResultRecognitionViewModel get() {
    // The provider is asked again on every call, and a new view model is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static ResultRecognitionViewModel_Factory create(
      a_2<ResultRecognitionRepository> repositoryProvider) {
    return new ResultRecognitionViewModel_Factory(repositoryProvider);
  }

  public static ResultRecognitionViewModel newInstance(ResultRecognitionRepository repository) {
    return new ResultRecognitionViewModel(repository);
  }
}
