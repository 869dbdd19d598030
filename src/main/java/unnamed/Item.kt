package unnamed

/**
 * A block of a tutor chat message (TutorMessage.blocks), drawn by ChatPresenter.renderBlock by its kind. The block
 * classes named this base variously (ViewState, ContentBlock, ContentEntry, FormulaBase, ReviewContent, DetailItem,
 * ContentItem); they all extend this one.
 */
abstract class Item
