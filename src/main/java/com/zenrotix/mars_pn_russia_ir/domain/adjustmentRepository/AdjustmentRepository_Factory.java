/*
 * Dagger factory that assembles an AdjustmentRepository from five DAO providers for visits,
 * bounding boxes, send errors, products and additional data. create only stores the providers, and
 * each get call fetches one instance from every provider and passes them to newInstance, which
 * runs the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdjustmentRepository_Factory implements Factory {
    private final Provider additionalDaoProvider;
    private final Provider bBoxDaoProvider;
    private final Provider productDaoProvider;
    private final Provider sendErrorDaoProvider;
    private final Provider visitDaoProvider;

    /**
     * Arguments are stored by position, not in the order the fields are declared: first the visit
     * DAO, then bounding box, send error, product and additional DAO, and callers of create must
     * pass them in that order.
     */
    private AdjustmentRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.visitDaoProvider = provider;
        this.bBoxDaoProvider = provider2;
        this.sendErrorDaoProvider = provider3;
        this.productDaoProvider = provider4;
        this.additionalDaoProvider = provider5;
    }

    @Override
    public AdjustmentRepository get() {
        // The get calls follow the constructor's parameter order, so swapping two providers would
        // make the casts fail at runtime.
        return newInstance((VisitDao) visitDaoProvider.get(), (BoundingBoxDao) bBoxDaoProvider.get(), (SendErrorDao) sendErrorDaoProvider.get(), (ProductDao) productDaoProvider.get(), (AdditionalDao) additionalDaoProvider.get());
    }

    public static AdjustmentRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new AdjustmentRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AdjustmentRepository newInstance(VisitDao visitDao, BoundingBoxDao boundingBoxDao, SendErrorDao sendErrorDao, ProductDao productDao, AdditionalDao additionalDao) {
        return new AdjustmentRepository(visitDao, boundingBoxDao, sendErrorDao, productDao, additionalDao);
    }
}
