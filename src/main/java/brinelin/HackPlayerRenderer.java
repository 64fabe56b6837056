package brinelin;

import brinelin.BipedModel.ArmPose;

public class HackPlayerRenderer extends LivingRenderer<PlayerEntity, PlayerModel<PlayerEntity>> {
    public static ItemLayer itemLayer;

    public HackPlayerRenderer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public HackPlayerRenderer(RenderManager renderManager, boolean useSmallArms) {
        super(renderManager, new PlayerModel<PlayerEntity>(0.0F, useSmallArms), 0.5F);

        addLayer(new ArmorLayer<>(this, new BipedModel<>(0.5F), new BipedModel<>(1.0F)));

        addLayer(new HeldItemLayer<>(this));

        addLayer(new HeadLayer<PlayerEntity, PlayerModel<PlayerEntity>>(this));

        addLayer(new ElytraLayer(this));

        addLayer(new ArrowLayer(this));

        addLayer(HackPlayerRenderer.itemLayer = new ItemLayer(this));
        addLayer(new ShieldLayer(this));


        addLayer(new CapeLayer<>(this));
        addLayer(new EyeLayer<>(this));
        addLayer(new BodyLayer<PlayerEntity, PlayerModel<PlayerEntity>>(this));
        addLayer(new CrownLayer<>(this));
        addLayer(new PlayerLayer<>(this));

    }

    @Override
    public void render(PlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        updateModelState(entity);

        if ((Client.moduleManager.getModule("Chams").enabled)) {
            GlStateManager.enablePolygonOffset();
            GlStateManager.doPolygonOffset(1.0F, -1000000.0F);
            super.render(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);

            GlStateManager.disablePolygonOffset();
            GlStateManager.doPolygonOffset(1.0F, 1000000.0F);
        } else {
            if (RenderUtils.shouldRender(entity)) {
                final ModelRender modelRender = new ModelRender(this, () -> super.renderModel(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight), entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
                if (entity instanceof Renderable) {//有处理器
                    RenderQueue.add(modelRender);
                    if (!modelRender.cancelled) {
                        super.render(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
                    }
                } else {
                    super.render(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
                }
            }
        }
    }

    /**
     * if sneaking.
     */
    @Override
    public Vec3d getRenderOffset(PlayerEntity entityIn, float partialTicks) {
        return entityIn.isCrouching() ? new Vec3d(0.0D, -0.125D, 0.0D) : super.getRenderOffset(entityIn, partialTicks);
    }

    private void updateModelState(PlayerEntity entityIn) {
        final PlayerModel<PlayerEntity> playermodel = this.getEntityModel();

        if (entityIn.isSpectator()) {
            playermodel.setAllVisible(false);
            playermodel.head.visible = true;
            playermodel.hat.visible = true;
        } else {
            playermodel.setAllVisible(true);
            playermodel.hat.visible = entityIn.isWearing(PlayerModelPart.HAT);
            playermodel.jacket.visible = entityIn.isWearing(PlayerModelPart.JACKET);
            playermodel.leftPants.visible = entityIn.isWearing(PlayerModelPart.LEFT_PANTS_LEG);
            playermodel.rightPants.visible = entityIn.isWearing(PlayerModelPart.RIGHT_PANTS_LEG);
            playermodel.leftSleeve.visible = entityIn.isWearing(PlayerModelPart.LEFT_SLEEVE);
            playermodel.rightSleeve.visible = entityIn.isWearing(PlayerModelPart.RIGHT_SLEEVE);
            playermodel.sneak = entityIn.isCrouching();
            BipedModel.ArmPose bipedmodel$armpose = getArmPose(entityIn, Hand.MAIN_HAND);
            BipedModel.ArmPose bipedmodel$armpose1 = getArmPose(entityIn, Hand.OFF_HAND);

            if (bipedmodel$armpose.isTwoHanded()) {
                bipedmodel$armpose1 = entityIn.getHeldItemOffhand().isEmpty() ? ArmPose.EMPTY : ArmPose.ITEM;
            }

            if (entityIn.getPrimaryHand() == HandSide.RIGHT) {
                playermodel.rightArmPose = bipedmodel$armpose;
                playermodel.leftArmPose = bipedmodel$armpose1;
            } else {
                playermodel.leftArmPose = bipedmodel$armpose;
                playermodel.rightArmPose = bipedmodel$armpose1;
            }
        }
    }

    private static ArmPose getArmPose(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.getHeldItem(hand);

        if (itemstack.isEmpty()) {
            return ArmPose.EMPTY;
        } else {
            if (player.getActiveHand() == hand && player.getItemInUseCount() > 0) {
                UseAction itemuseaction = itemstack.getUseAction();

                if (itemuseaction == UseAction.BLOCK) {
                    return ArmPose.BLOCK;
                }

                if (itemuseaction == UseAction.BOW) {
                    return ArmPose.BOW_AND_ARROW;
                }

                if (itemuseaction == UseAction.SPEAR) {
                    return ArmPose.THROW_SPEAR;
                }

                if (itemuseaction == UseAction.CROSSBOW && hand == player.getActiveHand()) {
                    return ArmPose.CROSSBOW_CHARGE;
                }
            } else if (!player.usingItem && itemstack.getItem() == Items.CROSSBOW && CrossbowItem.isCharged(itemstack)) {
                return ArmPose.CROSSBOW_HOLD;
            }

            return ArmPose.ITEM;
        }
    }

    @Override
    public ResourceLocation getEntityTexture(PlayerEntity entity) {
        return entity.getLocationSkin();
    }

    @Override
    protected void preRenderCallback(PlayerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        float f = 0.9375F;
        matrixStackIn.scale(f, f, f);
    }

    @Override
    protected void renderName(PlayerEntity entity, ITextComponent displayNameIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        double d0 = this.renderManager.getDistanceToCamera(entity);
        matrixStackIn.push();
        if (d0 < 100.0D) {
            Scoreboard scoreboard = entity.getWorldScoreboard();
            ScoreObjective scoreobjective = scoreboard.getObjectiveInDisplaySlot(2);
            if (scoreobjective != null) {
                Score score = scoreboard.getOrCreateScore(entity.getScoreboardName(), scoreobjective);
                super.renderName(entity, (new StringTextComponent(Integer.toString(score.getScorePoints()))).appendString(" ").append(scoreobjective.getDisplayName()), matrixStackIn, bufferIn, packedLightIn);
                double extra = 0.25875f;
                matrixStackIn.translate(0.0D, extra, 0.0D);
            }
        }

        super.renderName(entity, displayNameIn, matrixStackIn, bufferIn, packedLightIn);

        matrixStackIn.pop();
    }

    public void renderRightArm(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, PlayerEntity playerIn) {
        this.renderArms(matrixStackIn, bufferIn, combinedLightIn, playerIn, this.entityModel.rightArm, this.entityModel.rightSleeve);
    }

    public void renderLeftArm(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, PlayerEntity playerIn) {
        this.renderArms(matrixStackIn, bufferIn, combinedLightIn, playerIn, this.entityModel.leftArm, this.entityModel.leftSleeve);
    }

    private void renderArms(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, PlayerEntity playerEntityIn, ModelRenderer rendererArmIn, ModelRenderer rendererArmwearIn) {
        final PlayerModel<PlayerEntity> model = this.getEntityModel();
        this.updateModelState(playerEntityIn);
        model.swingProgress = 0.0F;
        model.sneak = false;
        model.limbSwingAmount = 0.0F;
        model.setRotationAngles(playerEntityIn, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        rendererArmIn.rotateAngleX = 0.0F;
        rendererArmIn.render(matrixStackIn, bufferIn.getBuffer(RenderType.getEntityTranslucent(playerEntityIn.getLocationSkin())), combinedLightIn, OverlayTexture.NO_OVERLAY);
        rendererArmwearIn.rotateAngleX = 0.0F;
        rendererArmwearIn.render(matrixStackIn, bufferIn.getBuffer(RenderType.getEntityTranslucentCull(playerEntityIn.getLocationSkin())), combinedLightIn, OverlayTexture.NO_OVERLAY);
    }

    @Override
    protected void setupRotations(PlayerEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        float f = entityLiving.getSwimAnimation(partialTicks);
        if (entityLiving.isElytraFlying()) {
            super.setupRotations(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
            float f1 = (float) entityLiving.getTicksElytraFlying() + partialTicks;
            float f2 = MathHelper.clamp(f1 * f1 / 100.0F, 0.0F, 1.0F);
            if (!entityLiving.isSpinAttacking()) {
                matrixStackIn.rotate(Vector3f.XP.rotationDegrees(f2 * (-90.0F - entityLiving.rotationPitch)));
            }

            Vec3d vector3d = entityLiving.getLook(partialTicks);
            Vec3d vector3d1 = entityLiving.getLookVec();
            double d0 = VectorUtil.lengthSquared(vector3d1);
            double d1 = VectorUtil.lengthSquared(vector3d);
            if (d0 > 0.0D && d1 > 0.0D) {
                double d2 = (vector3d1.x * vector3d.x + vector3d1.z * vector3d.z) / Math.sqrt(d0 * d1);
                double d3 = vector3d1.x * vector3d.z - vector3d1.z * vector3d.x;
                matrixStackIn.rotate(Vector3f.YP.rotation((float) (Math.signum(d3) * Math.acos(d2))));
            }
        } else if (f > 0.0F) {
            super.setupRotations(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
            float f3 = entityLiving.isInWater() ? -90.0F - entityLiving.rotationPitch : -90.0F;
            float f4 = MathHelper.lerp(f, 0.0F, f3);
            matrixStackIn.rotate(Vector3f.XP.rotationDegrees(f4));
            if (entityLiving.isSwimming()) {
                matrixStackIn.translate(0.0D, (double) -1.0F, (double) 0.3F);
            }
        } else {
            super.setupRotations(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        }

    }
}
